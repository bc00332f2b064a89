/*
 * Gives the pbandk schema for ExitAction, the message under tag 3 of Actions; as it declares no
 * fields, choosing it in Actions contributes key 0x1A and a zero length.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * Descriptor for ExitAction; the empty field list means nothing is read or written for it besides
 * its presence.
 */
internal object ButtonWithAccordionPaneExitActionDescriptor : () -> pbandk.MessageDescriptor<ButtonWithAccordionPane.Actions.ExitAction> {
    override fun invoke(): pbandk.MessageDescriptor<ButtonWithAccordionPane.Actions.ExitAction> = MessageDescriptor(
        ButtonWithAccordionPane.Actions.ExitAction::class,
        ButtonWithAccordionPane.Actions.ExitAction.Companion,
        emptyList()
    )
}
