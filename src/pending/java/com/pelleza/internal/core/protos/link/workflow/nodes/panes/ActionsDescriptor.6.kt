package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Describes Actions for pbandk; tags 1, 2 and 3 form one oneof group.
 */
class ActionsDescriptor : Function0<MessageDescriptor<CredentialsPane.Actions>> {
    override fun invoke(): MessageDescriptor<CredentialsPane.Actions> {
        // All three fields are oneof members, so at most one of buttonTap, secondaryButtonTap or
        // exit is set; when decoding, the last member read wins.
        return MessageDescriptor(
            messageClass = CredentialsPane.Actions::class,
            messageCompanion = CredentialsPane.Actions,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = CredentialsPane.Actions.Companion::descriptor,
                    name = "button_tap",
                    number = 1,
                    type = FieldDescriptor.Type.Message(CredentialsPane.Actions.ButtonTapAction),
                    value = CredentialsPane.Actions::buttonTap,
                    oneofMember = true,
                    jsonName = "buttonTap"
                ),
                FieldDescriptor(
                    messageDescriptor = CredentialsPane.Actions.Companion::descriptor,
                    name = "secondary_button_tap",
                    number = 2,
                    type = FieldDescriptor.Type.Message(CredentialsPane.Actions.SecondaryButtonTapAction),
                    value = CredentialsPane.Actions::secondaryButtonTap,
                    oneofMember = true,
                    jsonName = "secondaryButtonTap"
                ),
                FieldDescriptor(
                    messageDescriptor = CredentialsPane.Actions.Companion::descriptor,
                    name = "exit",
                    number = 3,
                    type = FieldDescriptor.Type.Message(CredentialsPane.Actions.ExitAction),
                    value = CredentialsPane.Actions::exit,
                    oneofMember = true,
                    jsonName = "exit"
                )
            )
        )
    }
}
