package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Creates a SubmitAction with an empty responses list.
 */
public object SubmitActionFactory : () -> UserInputPane.Actions.SubmitAction {
  @Suppress("UNCHECKED_CAST")
    override fun invoke() = UserInputPane.Actions.SubmitAction()
}
