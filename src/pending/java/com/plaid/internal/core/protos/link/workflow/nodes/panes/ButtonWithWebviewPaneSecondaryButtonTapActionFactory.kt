/*
 * A stateless factory for the webview pane's SecondaryButtonTapAction. The companion holds one
 * shared instance, so callers need not construct a factory of their own.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Produces a new SecondaryButtonTapAction each time it is invoked.
 */
class ButtonWithWebviewPaneSecondaryButtonTapActionFactory : Function0<ButtonWithWebviewPane.Actions.SecondaryButtonTapAction> {
    override fun invoke(): ButtonWithWebviewPane.Actions.SecondaryButtonTapAction = ButtonWithWebviewPane.Actions.SecondaryButtonTapAction()

    companion object {
        val instance = ButtonWithWebviewPaneSecondaryButtonTapActionFactory()
    }
}
