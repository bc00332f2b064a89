/*
 * Each call through the shared companion instance returns a new ButtonWithWebviewPane built with
 * default arguments.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

class ButtonWithWebviewPaneFactory : Function0<ButtonWithWebviewPane> {
    override fun invoke(): ButtonWithWebviewPane = ButtonWithWebviewPane()

    companion object {
        val instance = ButtonWithWebviewPaneFactory()
    }
}
