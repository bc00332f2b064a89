/*
 * A stateless factory for the webview pane's ButtonTapAction, with an instance held in its
 * companion so that every caller can share one factory.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Returns a fresh ButtonTapAction on every call; instances are never reused.
 */
class ButtonWithWebviewPaneButtonTapActionFactory : Function0<ButtonWithWebviewPane.Actions.ButtonTapAction> {
    override fun invoke(): ButtonWithWebviewPane.Actions.ButtonTapAction = ButtonWithWebviewPane.Actions.ButtonTapAction()

    companion object {
        val instance = ButtonWithWebviewPaneButtonTapActionFactory()
    }
}
