/*
 * A stateless factory for webview pane ExitAction messages, shared through the single instance
 * held in its companion object.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Returns a new, field-less ExitAction on each invocation.
 */
class ButtonWithWebviewPaneExitActionFactory : Function0<ButtonWithWebviewPane.Actions.ExitAction> {
    override fun invoke(): ButtonWithWebviewPane.Actions.ExitAction = ButtonWithWebviewPane.Actions.ExitAction()

    companion object {
        val instance = ButtonWithWebviewPaneExitActionFactory()
    }
}
