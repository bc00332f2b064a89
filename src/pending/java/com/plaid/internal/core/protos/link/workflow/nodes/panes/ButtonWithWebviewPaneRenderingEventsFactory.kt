/*
 * A stateless factory for default webview pane Rendering.Events messages, reached through the
 * shared instance in its companion object.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Returns a new, default Events message on each call.
 */
class ButtonWithWebviewPaneRenderingEventsFactory : Function0<ButtonWithWebviewPane.Rendering.Events> {
    override fun invoke(): ButtonWithWebviewPane.Rendering.Events = ButtonWithWebviewPane.Rendering.Events()

    companion object {
        val instance = ButtonWithWebviewPaneRenderingEventsFactory()
    }
}
