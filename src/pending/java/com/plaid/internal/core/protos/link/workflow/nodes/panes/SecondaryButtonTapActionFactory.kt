/*
 * Returns a new default ButtonPane.Actions.SecondaryButtonTapAction on each invoke. @JvmField
 * exposes the shared instance to Java as a plain static field instead of through a getter.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

public class SecondaryButtonTapActionFactory : () -> ButtonPane.Actions.SecondaryButtonTapAction {
    override fun invoke(): ButtonPane.Actions.SecondaryButtonTapAction = ButtonPane.Actions.SecondaryButtonTapAction()
    public companion object {
        @JvmField
        public val instance: SecondaryButtonTapActionFactory = SecondaryButtonTapActionFactory()
    }
}
