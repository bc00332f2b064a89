package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Describes Rendering for pbandk; tags are 2 and 6 to 13, and the missing numbers must not be
 * reused for new fields.
 */
class RenderingDescriptor : Function0<MessageDescriptor<CredentialsPane.Rendering>> {
    override fun invoke(): MessageDescriptor<CredentialsPane.Rendering> {
        // None of these fields is a oneof member, so any mix can be set together; inputOne to
        // inputThree share the TextInput type and button and secondaryButton share ButtonContent,
        // and only the tag tells them apart.
        return MessageDescriptor(
            messageClass = CredentialsPane.Rendering::class,
            messageCompanion = CredentialsPane.Rendering,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = CredentialsPane.Rendering.Companion::descriptor,
                    name = "institution",
                    number = 2,
                    type = FieldDescriptor.Type.Message(RenderedInstitution),
                    value = CredentialsPane.Rendering::institution,
                    jsonName = "institution"
                ),
                FieldDescriptor(
                    messageDescriptor = CredentialsPane.Rendering.Companion::descriptor,
                    name = "header",
                    number = 6,
                    type = FieldDescriptor.Type.Message(LocalizedString),
                    value = CredentialsPane.Rendering::header,
                    jsonName = "header"
                ),
                FieldDescriptor(
                    messageDescriptor = CredentialsPane.Rendering.Companion::descriptor,
                    name = "input_one",
                    number = 7,
                    type = FieldDescriptor.Type.Message(TextInput),
                    value = CredentialsPane.Rendering::inputOne,
                    jsonName = "inputOne"
                ),
                FieldDescriptor(
                    messageDescriptor = CredentialsPane.Rendering.Companion::descriptor,
                    name = "input_two",
                    number = 8,
                    type = FieldDescriptor.Type.Message(TextInput),
                    value = CredentialsPane.Rendering::inputTwo,
                    jsonName = "inputTwo"
                ),
                FieldDescriptor(
                    messageDescriptor = CredentialsPane.Rendering.Companion::descriptor,
                    name = "input_three",
                    number = 9,
                    type = FieldDescriptor.Type.Message(TextInput),
                    value = CredentialsPane.Rendering::inputThree,
                    jsonName = "inputThree"
                ),
                FieldDescriptor(
                    messageDescriptor = CredentialsPane.Rendering.Companion::descriptor,
                    name = "button",
                    number = 10,
                    type = FieldDescriptor.Type.Message(ButtonContent),
                    value = CredentialsPane.Rendering::button,
                    jsonName = "button"
                ),
                FieldDescriptor(
                    messageDescriptor = CredentialsPane.Rendering.Companion::descriptor,
                    name = "secondary_button",
                    number = 11,
                    type = FieldDescriptor.Type.Message(ButtonContent),
                    value = CredentialsPane.Rendering::secondaryButton,
                    jsonName = "secondaryButton"
                ),
                FieldDescriptor(
                    messageDescriptor = CredentialsPane.Rendering.Companion::descriptor,
                    name = "footer",
                    number = 12,
                    type = FieldDescriptor.Type.Message(LocalizedString),
                    value = CredentialsPane.Rendering::footer,
                    jsonName = "footer"
                ),
                FieldDescriptor(
                    messageDescriptor = CredentialsPane.Rendering.Companion::descriptor,
                    name = "events",
                    number = 13,
                    type = FieldDescriptor.Type.Message(CredentialsPane.Rendering.Events),
                    value = CredentialsPane.Rendering::events,
                    jsonName = "events"
                )
            )
        )
    }
}
