package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * CredentialsPane has no fields of its own and serves as a namespace for Actions and Rendering.
 */
class CredentialsPaneDescriptor : Function0<MessageDescriptor<CredentialsPane>> {
    override fun invoke(): MessageDescriptor<CredentialsPane> {
        return MessageDescriptor(
            messageClass = CredentialsPane::class,
            messageCompanion = CredentialsPane,
            fields = emptyList()
        )
    }
}
