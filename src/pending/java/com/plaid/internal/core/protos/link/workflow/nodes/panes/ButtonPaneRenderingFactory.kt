/*
 * Wraps the ButtonPane.Rendering no-argument constructor as a function object; the companion's
 * @JvmField instance lets Java code share one factory.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Builds a new Rendering with every field unset.
 */
public class ButtonPaneRenderingFactory : () -> ButtonPane.Rendering {
    override fun invoke(): ButtonPane.Rendering = ButtonPane.Rendering()
    public companion object {
        @JvmField
        public val instance: ButtonPaneRenderingFactory = ButtonPaneRenderingFactory()
    }
}
