/*
 * A stateless factory for default webview pane Rendering messages, exposed through a shared
 * companion instance so that callers can reuse one factory.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Creates a new default Rendering message on every invocation.
 */
class ButtonWithWebviewPaneRenderingFactory : Function0<ButtonWithWebviewPane.Rendering> {
    override fun invoke(): ButtonWithWebviewPane.Rendering = ButtonWithWebviewPane.Rendering()

    companion object {
        val instance = ButtonWithWebviewPaneRenderingFactory()
    }
}
