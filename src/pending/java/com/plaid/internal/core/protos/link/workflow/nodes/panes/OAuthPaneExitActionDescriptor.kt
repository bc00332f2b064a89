/*
 * Gives pbandk a descriptor for the OAuthPane ExitAction, so this message without fields can still
 * be encoded, decoded and placed in Actions as the exit choice.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * ExitAction is described with an empty field list, so it has no fields to read from or write to
 * the wire or JSON.
 */
class OAuthPaneExitActionDescriptor : Function0<MessageDescriptor<OAuthPane.Actions.ExitAction>> {
    override operator fun invoke() =
        MessageDescriptor(
            messageClass = OAuthPane.Actions.ExitAction::class,
            messageCompanion = OAuthPane.Actions.ExitAction.Companion,
            fields = listOf()
        )

    companion object {
        val instance = OAuthPaneExitActionDescriptor()
    }
}
