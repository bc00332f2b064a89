package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Builds a Rendering with every nested message unset and an empty prompts list.
 */
public object RenderingFactory : () -> UserInputPane.Rendering {
  @Suppress("UNCHECKED_CAST")
    override fun invoke() = UserInputPane.Rendering()
}
