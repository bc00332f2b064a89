/*
 * Builds the pbandk descriptor for the exit action, a message with no fields of its own.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * Descriptor for ExitAction; with no field descriptors, decoding only recognises the message
 * itself.
 */
public class ButtonPaneExitActionDescriptor : () -> MessageDescriptor<ButtonPane.Actions.ExitAction> {
    /**
     * A new descriptor is built on every call, pointing at ExitAction's class and companion.
     */
    override fun invoke(): MessageDescriptor<ButtonPane.Actions.ExitAction> = MessageDescriptor(
        ButtonPane.Actions.ExitAction::class,
        ButtonPane.Actions.ExitAction.Companion,
        emptyList()
    )
    public companion object {
        @JvmField
        public val instance: ButtonPaneExitActionDescriptor = ButtonPaneExitActionDescriptor()
    }
}
