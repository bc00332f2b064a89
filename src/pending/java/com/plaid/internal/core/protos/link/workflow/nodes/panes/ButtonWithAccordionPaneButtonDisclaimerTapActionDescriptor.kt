/*
 * Gives the pbandk schema for ButtonDisclaimerTapAction, the message under tag 4 of Actions. Since
 * its declared content adds no bytes, choosing it in Actions writes key 0x22 and a length of 0.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * Descriptor for ButtonDisclaimerTapAction; the empty field list means the message carries no
 * fields, only its presence matters.
 */
internal object ButtonWithAccordionPaneButtonDisclaimerTapActionDescriptor : () -> pbandk.MessageDescriptor<ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction> {
    override fun invoke(): pbandk.MessageDescriptor<ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction> = MessageDescriptor(
        ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction::class,
        ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction.Companion,
        emptyList()
    )
}
