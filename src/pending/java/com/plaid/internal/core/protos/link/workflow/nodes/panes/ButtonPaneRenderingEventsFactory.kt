/*
 * Wraps the Events no-argument constructor as a () -> Events function, with one shared factory
 * kept in the companion as a static field for Java.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Returns a new Rendering.Events with an empty on_appear list and both tap events null.
 */
public class ButtonPaneRenderingEventsFactory : () -> ButtonPane.Rendering.Events {
    override fun invoke(): ButtonPane.Rendering.Events = ButtonPane.Rendering.Events()
    public companion object {
        @JvmField
        public val instance: ButtonPaneRenderingEventsFactory = ButtonPaneRenderingEventsFactory()
    }
}
