/*
 * Supplies the pbandk descriptor for the webview pane's ButtonTapAction, the message type of the
 * Actions field button_tap, tag 2.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * Builds the descriptor for ButtonTapAction, which carries no fields (empty list).
 */
class ButtonWithWebviewPaneButtonTapActionDescriptor : Function0<MessageDescriptor<ButtonWithWebviewPane.Actions.ButtonTapAction>> {
    /**
     * Builds a new descriptor on each call, pairing the class with its companion object.
     */
    override fun invoke(): MessageDescriptor<ButtonWithWebviewPane.Actions.ButtonTapAction> = MessageDescriptor<ButtonWithWebviewPane.Actions.ButtonTapAction>(
        ButtonWithWebviewPane.Actions.ButtonTapAction::class,
        ButtonWithWebviewPane.Actions.ButtonTapAction.Companion,
        emptyList(),
    )

    companion object {
        // Single shared instance of this descriptor builder.
        val instance = ButtonWithWebviewPaneButtonTapActionDescriptor()
    }
}
