package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Returns a Prompt with neither its text nor its input set.
 */
public object RenderingPromptFactory : () -> UserInputPane.Rendering.Prompt {
  @Suppress("UNCHECKED_CAST")
    override fun invoke() = UserInputPane.Rendering.Prompt()
}
