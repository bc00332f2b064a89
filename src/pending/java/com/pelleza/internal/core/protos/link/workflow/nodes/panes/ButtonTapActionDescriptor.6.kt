package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Describes ButtonTapAction for pbandk; tag 1 is a repeated message, so each Response is encoded
 * as its own entry.
 */
class ButtonTapActionDescriptor : Function0<MessageDescriptor<CredentialsPane.Actions.ButtonTapAction>> {
    override fun invoke(): MessageDescriptor<CredentialsPane.Actions.ButtonTapAction> {
        // Order in responses is kept through encoding and decoding, and duplicates are kept as
        // separate entries.
        return MessageDescriptor(
            messageClass = CredentialsPane.Actions.ButtonTapAction::class,
            messageCompanion = CredentialsPane.Actions.ButtonTapAction,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = CredentialsPane.Actions.ButtonTapAction.Companion::descriptor,
                    name = "responses",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(CredentialsPane.Actions.ButtonTapAction.Response)),
                    value = CredentialsPane.Actions.ButtonTapAction::responses,
                    jsonName = "responses"
                )
            )
        )
    }
}
