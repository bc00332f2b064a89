/*
 * Supplies new Actions messages through a shared function object.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Builds a new Actions message with all four action fields unset.
 */
public class ButtonPaneActionsFactory : () -> ButtonPane.Actions {
    override fun invoke(): ButtonPane.Actions = ButtonPane.Actions()
    /**
     * Static field so Java code reaches the one instance directly.
     */
    public companion object {
        @JvmField
        public val instance: ButtonPaneActionsFactory = ButtonPaneActionsFactory()
    }
}
