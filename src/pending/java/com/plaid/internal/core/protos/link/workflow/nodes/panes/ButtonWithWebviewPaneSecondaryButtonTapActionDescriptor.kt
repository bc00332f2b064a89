/*
 * Supplies the pbandk descriptor for the webview pane's SecondaryButtonTapAction, the message type
 * of the Actions field secondary_button_tap, tag 3. The builder keeps no state, so its companion
 * instance can be shared.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * Descriptor for SecondaryButtonTapAction; the empty list means no declared fields.
 */
class ButtonWithWebviewPaneSecondaryButtonTapActionDescriptor : Function0<MessageDescriptor<ButtonWithWebviewPane.Actions.SecondaryButtonTapAction>> {
    /**
     * Each call builds a new descriptor that pairs the class with its companion object.
     */
    override fun invoke(): MessageDescriptor<ButtonWithWebviewPane.Actions.SecondaryButtonTapAction> = MessageDescriptor<ButtonWithWebviewPane.Actions.SecondaryButtonTapAction>(
        ButtonWithWebviewPane.Actions.SecondaryButtonTapAction::class,
        ButtonWithWebviewPane.Actions.SecondaryButtonTapAction.Companion,
        emptyList(),
    )

    companion object {
        // Shared instance of the SecondaryButtonTapAction descriptor builder.
        val instance = ButtonWithWebviewPaneSecondaryButtonTapActionDescriptor()
    }
}
