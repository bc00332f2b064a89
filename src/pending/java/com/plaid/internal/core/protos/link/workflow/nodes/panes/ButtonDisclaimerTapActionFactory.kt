/*
 * Returns a new default ButtonPane.Actions.ButtonDisclaimerTapAction on each invoke. @JvmField
 * exposes the shared instance to Java as a plain static field instead of through a getter.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

public class ButtonDisclaimerTapActionFactory : () -> ButtonPane.Actions.ButtonDisclaimerTapAction {
    override fun invoke(): ButtonPane.Actions.ButtonDisclaimerTapAction = ButtonPane.Actions.ButtonDisclaimerTapAction()
    public companion object {
        @JvmField
        public val instance: ButtonDisclaimerTapActionFactory = ButtonDisclaimerTapActionFactory()
    }
}
