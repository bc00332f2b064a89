package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Supplies a fresh, empty ButtonDisclaimerTapAction each time it is invoked; callers never share
 * an instance.
 */
public object ButtonDisclaimerTapActionFactory :
    () -> UserInputPane.Actions.ButtonDisclaimerTapAction {
  @Suppress("UNCHECKED_CAST")
    override fun invoke() = UserInputPane.Actions.ButtonDisclaimerTapAction()
}
