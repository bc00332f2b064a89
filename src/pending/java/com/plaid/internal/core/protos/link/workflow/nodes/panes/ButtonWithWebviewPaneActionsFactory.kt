/*
 * A stateless factory for default webview pane Actions messages, exposed through a shared
 * companion instance so that callers can reuse one factory.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Creates a new default Actions message on every call.
 */
class ButtonWithWebviewPaneActionsFactory : Function0<ButtonWithWebviewPane.Actions> {
    override fun invoke(): ButtonWithWebviewPane.Actions = ButtonWithWebviewPane.Actions()

    companion object {
        val instance = ButtonWithWebviewPaneActionsFactory()
    }
}
