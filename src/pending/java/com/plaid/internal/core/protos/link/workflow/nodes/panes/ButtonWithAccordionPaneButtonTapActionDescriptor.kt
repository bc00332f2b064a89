/*
 * Gives the pbandk schema for ButtonTapAction, the message under tag 1 of Actions. With no
 * declared fields, choosing it in Actions writes key 0x0A and a zero length.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * Descriptor for ButtonTapAction; with no fields listed, the message is empty and only its
 * presence is meaningful.
 */
internal object ButtonWithAccordionPaneButtonTapActionDescriptor : () -> pbandk.MessageDescriptor<ButtonWithAccordionPane.Actions.ButtonTapAction> {
    override fun invoke(): pbandk.MessageDescriptor<ButtonWithAccordionPane.Actions.ButtonTapAction> = MessageDescriptor(
        ButtonWithAccordionPane.Actions.ButtonTapAction::class,
        ButtonWithAccordionPane.Actions.ButtonTapAction.Companion,
        emptyList()
    )
}
