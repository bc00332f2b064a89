package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * ExitAction carries no fields; on the wire it is empty and only its presence counts.
 */
class ExitActionDescriptor : Function0<MessageDescriptor<CredentialsPane.Actions.ExitAction>> {
    override fun invoke(): MessageDescriptor<CredentialsPane.Actions.ExitAction> {
        return MessageDescriptor(
            messageClass = CredentialsPane.Actions.ExitAction::class,
            messageCompanion = CredentialsPane.Actions.ExitAction,
            fields = emptyList()
        )
    }
}
