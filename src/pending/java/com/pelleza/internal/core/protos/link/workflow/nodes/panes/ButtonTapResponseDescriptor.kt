package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Describes ButtonTapAction.Response for pbandk; field numbers are the wire tags and must not
 * change once messages are stored or sent.
 */
class ButtonTapResponseDescriptor : Function0<MessageDescriptor<CredentialsPane.Actions.ButtonTapAction.Response>> {
    override fun invoke(): MessageDescriptor<CredentialsPane.Actions.ButtonTapAction.Response> {
        // Both fields are plain strings, so a missing field decodes as an empty string rather than
        // null; the JSON names are the camelCase forms of the proto names.
        return MessageDescriptor(
            messageClass = CredentialsPane.Actions.ButtonTapAction.Response::class,
            messageCompanion = CredentialsPane.Actions.ButtonTapAction.Response,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = CredentialsPane.Actions.ButtonTapAction.Response.Companion::descriptor,
                    name = "input_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = CredentialsPane.Actions.ButtonTapAction.Response::inputId,
                    jsonName = "inputId"
                ),
                FieldDescriptor(
                    messageDescriptor = CredentialsPane.Actions.ButtonTapAction.Response.Companion::descriptor,
                    name = "value",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = CredentialsPane.Actions.ButtonTapAction.Response::value,
                    jsonName = "value"
                )
            )
        )
    }
}
