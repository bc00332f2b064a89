package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Produces an Actions with no member of its oneof set.
 */
public object ActionsFactory : () -> UserInputPane.Actions {
  @Suppress("UNCHECKED_CAST")
    override fun invoke() = UserInputPane.Actions()
}
