/*
 * Builds the pbandk MessageDescriptor for ButtonListPane.Rendering, which ties each wire number
 * and JSON key to a Rendering property. invoke assembles ten FieldDescriptors, each joining a
 * proto name, a wire number, a message type, a property reference and a camelCase JSON name. It
 * then wraps the list with the Rendering class and its companion. Nothing is cached, so each
 * invoke builds a new list and descriptor, and a caller wanting one shared copy must keep the
 * result. Every entry is a Message type, so no field here is a primitive or a repeated value.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import kotlin.jvm.internal.Lambda
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Maps the Rendering fields. The wire numbers start at 2 and skip 1, 3, 4 and 5: institution is 2,
 * message is 6, and the rest run from 7 to 14. A renumbered field stops matching data already
 * written.
 */
public object RenderingDescriptor : Lambda<MessageDescriptor<ButtonListPane.Rendering>>(0),
    () -> MessageDescriptor<ButtonListPane.Rendering> {
    /**
     * Three local companions are shared by several fields. message, message_detail and disclaimer
     * use LocalizedString. The five buttons, numbered 8 to 12, use ButtonContent.
     */
    override fun invoke(): MessageDescriptor<ButtonListPane.Rendering> {
        // Each FieldDescriptor below receives companion::descriptor as a bound function reference,
        // not its value, so the companion's descriptor property is not read while this list is
        // being built.
        val companion = ButtonListPane.Rendering.Companion
        // message (6), message_detail (7) and disclaimer (13) all decode through this one
        // companion, so a change to the LocalizedString message reaches all three fields at once.
        val stringCompanion = LocalizedString.Companion
        // Buttons one to five map in order to consecutive wire numbers, so button n sits at 7 + n;
        // for example button_three is 7 + 3 = 10 and button_five is 12.
        val buttonCompanion = ButtonContent.Companion
        // Field events, number 14, nests the Rendering.Events descriptor. That descriptor must
        // stay in step with this one for nested decoding to work.
        return MessageDescriptor(
            ButtonListPane.Rendering::class,
            companion,
            listOf<FieldDescriptor<ButtonListPane.Rendering, *>>(
                FieldDescriptor(
                    messageDescriptor = companion::descriptor, name = "institution", number = 2,
                    type = FieldDescriptor.Type.Message(RenderedInstitution.Companion),
                    value = ButtonListPane.Rendering::institution, jsonName = "institution"
                ),
                FieldDescriptor(
                    messageDescriptor = companion::descriptor, name = "message", number = 6,
                    type = FieldDescriptor.Type.Message(stringCompanion),
                    value = ButtonListPane.Rendering::message, jsonName = "message"
                ),
                FieldDescriptor(
                    messageDescriptor = companion::descriptor, name = "message_detail", number = 7,
                    type = FieldDescriptor.Type.Message(stringCompanion),
                    value = ButtonListPane.Rendering::messageDetail, jsonName = "messageDetail"
                ),
                FieldDescriptor(
                    messageDescriptor = companion::descriptor, name = "button_one", number = 8,
                    type = FieldDescriptor.Type.Message(buttonCompanion),
                    value = ButtonListPane.Rendering::buttonOne, jsonName = "buttonOne"
                ),
                FieldDescriptor(
                    messageDescriptor = companion::descriptor, name = "button_two", number = 9,
                    type = FieldDescriptor.Type.Message(buttonCompanion),
                    value = ButtonListPane.Rendering::buttonTwo, jsonName = "buttonTwo"
                ),
                FieldDescriptor(
                    messageDescriptor = companion::descriptor, name = "button_three", number = 10,
                    type = FieldDescriptor.Type.Message(buttonCompanion),
                    value = ButtonListPane.Rendering::buttonThree, jsonName = "buttonThree"
                ),
                FieldDescriptor(
                    messageDescriptor = companion::descriptor, name = "button_four", number = 11,
                    type = FieldDescriptor.Type.Message(buttonCompanion),
                    value = ButtonListPane.Rendering::buttonFour, jsonName = "buttonFour"
                ),
                FieldDescriptor(
                    messageDescriptor = companion::descriptor, name = "button_five", number = 12,
                    type = FieldDescriptor.Type.Message(buttonCompanion),
                    value = ButtonListPane.Rendering::buttonFive, jsonName = "buttonFive"
                ),
                FieldDescriptor(
                    messageDescriptor = companion::descriptor, name = "disclaimer", number = 13,
                    type = FieldDescriptor.Type.Message(stringCompanion),
                    value = ButtonListPane.Rendering::disclaimer, jsonName = "disclaimer"
                ),
                FieldDescriptor(
                    messageDescriptor = companion::descriptor, name = "events", number = 14,
                    type = FieldDescriptor.Type.Message(ButtonListPane.Rendering.Events.Companion),
                    value = ButtonListPane.Rendering::events, jsonName = "events"
                )
            )
        )
    }
}
