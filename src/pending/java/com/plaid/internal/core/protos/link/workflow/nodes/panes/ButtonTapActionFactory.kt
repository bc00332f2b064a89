/*
 * Creates a new default ButtonPane.Actions.ButtonTapAction per call. The @JvmField instance lets
 * Java read the factory as a static field.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

public class ButtonTapActionFactory : () -> ButtonPane.Actions.ButtonTapAction {
    override fun invoke(): ButtonPane.Actions.ButtonTapAction = ButtonPane.Actions.ButtonTapAction()
    public companion object {
        @JvmField
        public val instance: ButtonTapActionFactory = ButtonTapActionFactory()
    }
}
