package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Builds a new ExitAction with every field at its default on each call.
 */
public object ExitActionFactory : () -> UserInputPane.Actions.ExitAction {
  @Suppress("UNCHECKED_CAST")
    override fun invoke() = UserInputPane.Actions.ExitAction()
}
