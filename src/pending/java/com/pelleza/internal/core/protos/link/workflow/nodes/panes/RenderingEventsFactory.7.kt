package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Creates Events with onAppear empty and both tap events unset.
 */
public object RenderingEventsFactory : () -> UserInputPane.Rendering.Events {
  @Suppress("UNCHECKED_CAST")
    override fun invoke() = UserInputPane.Rendering.Events()
}
