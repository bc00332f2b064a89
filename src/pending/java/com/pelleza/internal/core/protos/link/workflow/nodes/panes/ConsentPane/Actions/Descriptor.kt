@file:JvmName("ConsentPaneActionsDescriptor")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

// All action fields belong to a single oneof.
internal fun consentPaneActionsDescriptor(): MessageDescriptor<ConsentPane.Actions> = MessageDescriptor(
    messageClass = ConsentPane.Actions::class,
    messageCompanion = ConsentPane.Actions,
    fields = listOf(
        FieldDescriptor(
            messageDescriptor = ConsentPane.Actions.Companion::descriptor,
            type = FieldDescriptor.Type.Message(messageCompanion = ConsentPane.Actions.ButtonDisclaimerTapAction),
            name = "button_disclaimer_tap",
            number = 1,
            oneofMember = true,
            jsonName = "buttonDisclaimerTap",
            value = ConsentPane.Actions::buttonDisclaimerTap
        ),
        FieldDescriptor(
            messageDescriptor = ConsentPane.Actions.Companion::descriptor,
            type = FieldDescriptor.Type.Message(messageCompanion = ConsentPane.Actions.ButtonTapAction),
            name = "button_tap",
            number = 2,
            oneofMember = true,
            jsonName = "buttonTap",
            value = ConsentPane.Actions::buttonTap
        ),
        FieldDescriptor(
            messageDescriptor = ConsentPane.Actions.Companion::descriptor,
            type = FieldDescriptor.Type.Message(messageCompanion = ConsentPane.Actions.SecondaryButtonTapAction),
            name = "secondary_button_tap",
            number = 3,
            oneofMember = true,
            jsonName = "secondaryButtonTap",
            value = ConsentPane.Actions::secondaryButtonTap
        ),
        FieldDescriptor(
            messageDescriptor = ConsentPane.Actions.Companion::descriptor,
            type = FieldDescriptor.Type.Message(messageCompanion = ConsentPane.Actions.ExitAction),
            name = "exit",
            number = 4,
            oneofMember = true,
            jsonName = "exit",
            value = ConsentPane.Actions::exit
        )
    )
)
