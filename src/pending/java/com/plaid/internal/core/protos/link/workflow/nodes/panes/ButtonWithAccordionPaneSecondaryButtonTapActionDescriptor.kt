/*
 * Gives the pbandk schema for SecondaryButtonTapAction, the message under tag 2 of Actions; with
 * no declared fields, choosing it in Actions writes key 0x12 and a length of 0.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * Descriptor for SecondaryButtonTapAction; the empty field list means the message has no fields,
 * only its presence counts.
 */
internal object ButtonWithAccordionPaneSecondaryButtonTapActionDescriptor : () -> pbandk.MessageDescriptor<ButtonWithAccordionPane.Actions.SecondaryButtonTapAction> {
    override fun invoke(): pbandk.MessageDescriptor<ButtonWithAccordionPane.Actions.SecondaryButtonTapAction> = MessageDescriptor(
        ButtonWithAccordionPane.Actions.SecondaryButtonTapAction::class,
        ButtonWithAccordionPane.Actions.SecondaryButtonTapAction.Companion,
        emptyList()
    )
}
