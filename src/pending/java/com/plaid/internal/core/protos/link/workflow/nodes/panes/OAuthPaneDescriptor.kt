/*
 * Each invoke builds a new pbandk MessageDescriptor that ties OAuthPane's class to its companion
 * and lists no fields, and the companion keeps one shared instance.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

class OAuthPaneDescriptor : Function0<MessageDescriptor<OAuthPane>> {
    override operator fun invoke() =
        MessageDescriptor(
            messageClass = OAuthPane::class,
            messageCompanion = OAuthPane.Companion,
            fields = listOf()
        )

    companion object {
        val instance = OAuthPaneDescriptor()
    }
}
