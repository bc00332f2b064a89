package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Builds a new Rendering with every field unset.
 */
public class RenderingFactory : () -> ButtonPane.Rendering {
    override fun invoke(): ButtonPane.Rendering = ButtonPane.Rendering()
    public companion object {
        @JvmField
        public val instance: RenderingFactory = RenderingFactory()
    }
}
