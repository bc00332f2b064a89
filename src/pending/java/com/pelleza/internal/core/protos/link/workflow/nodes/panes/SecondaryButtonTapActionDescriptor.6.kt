package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * SecondaryButtonTapAction has no fields, so its presence alone marks the tap.
 */
class SecondaryButtonTapActionDescriptor : Function0<MessageDescriptor<CredentialsPane.Actions.SecondaryButtonTapAction>> {
    override fun invoke(): MessageDescriptor<CredentialsPane.Actions.SecondaryButtonTapAction> {
        return MessageDescriptor(
            messageClass = CredentialsPane.Actions.SecondaryButtonTapAction::class,
            messageCompanion = CredentialsPane.Actions.SecondaryButtonTapAction,
            fields = emptyList()
        )
    }
}
