/*
 * Supplies the pbandk descriptor for the webview pane's ExitAction, which is the message type of
 * the Actions field exit, tag 4.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * Describes ExitAction with an empty field list, so it holds no data.
 */
class ButtonWithWebviewPaneExitActionDescriptor : Function0<MessageDescriptor<ButtonWithWebviewPane.Actions.ExitAction>> {
    /**
     * A fresh descriptor is created on every call, pairing the ExitAction class with its companion
     * object.
     */
    override fun invoke(): MessageDescriptor<ButtonWithWebviewPane.Actions.ExitAction> = MessageDescriptor<ButtonWithWebviewPane.Actions.ExitAction>(
        ButtonWithWebviewPane.Actions.ExitAction::class,
        ButtonWithWebviewPane.Actions.ExitAction.Companion,
        emptyList(),
    )

    companion object {
        // Shared builder instance for the ExitAction descriptor.
        val instance = ButtonWithWebviewPaneExitActionDescriptor()
    }
}
