/*
 * Supplies ExitAction messages through a shared function object.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Produces a new, empty ExitAction on every call.
 */
public class ButtonPaneExitActionFactory : () -> ButtonPane.Actions.ExitAction {
    override fun invoke(): ButtonPane.Actions.ExitAction = ButtonPane.Actions.ExitAction()
    /**
     * The single instance, static for Java callers.
     */
    public companion object {
        @JvmField
        public val instance: ButtonPaneExitActionFactory = ButtonPaneExitActionFactory()
    }
}
