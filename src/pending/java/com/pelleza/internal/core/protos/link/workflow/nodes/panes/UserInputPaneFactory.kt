package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Creates an empty UserInputPane.
 */
public object UserInputPaneFactory : () -> UserInputPane {
  @Suppress("UNCHECKED_CAST")
    override fun invoke() = UserInputPane()
}
