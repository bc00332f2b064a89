/*
 * Supplies the pbandk MessageDescriptor for the webview pane's ButtonDisclaimerTapAction. The
 * Actions descriptor names this class as the message type of its button_disclaimer_tap field, tag
 * 1. The builder keeps no state, so the single instance in its companion can serve every caller.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

// Builds the MessageDescriptor for the nested action type "ButtonDisclaimerTapAction", which has no declared fields (empty field list).
class ButtonWithWebviewPaneButtonDisclaimerTapActionDescriptor : Function0<MessageDescriptor<ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction>> {
    /**
     * Builds the pbandk descriptor for ButtonDisclaimerTapAction; the empty field list means the
     * message declares no fields of its own.
     */
    override fun invoke(): MessageDescriptor<ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction> = MessageDescriptor<ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction>(
        ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction::class,
        ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction.Companion,
        emptyList(),
    )

    /**
     * Because invoke builds a new descriptor on every call, sharing the builder saves only the
     * builder's own allocation, not the descriptor's.
     */
    companion object {
        // Shared descriptor builder, so callers need not allocate a new one per lookup.
        val instance = ButtonWithWebviewPaneButtonDisclaimerTapActionDescriptor()
    }
}
