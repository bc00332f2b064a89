/*
 * Builds the pbandk descriptor for ButtonListPane.Rendering.Events. The message has a repeated
 * SDKEvent on_appear field plus five single SDKEvent fields, one per button tap. Each field refers
 * back to its owning descriptor through companion::descriptor and reads its value through a
 * property reference on Events. The descriptor is rebuilt on each invoke.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import kotlin.jvm.internal.Lambda
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

public object RenderingEventsDescriptor : Lambda<MessageDescriptor<ButtonListPane.Rendering.Events>>(0),
    () -> MessageDescriptor<ButtonListPane.Rendering.Events> {
    override fun invoke(): MessageDescriptor<ButtonListPane.Rendering.Events> {
        // Both companions are captured once, so all six field definitions share them.
        val companion = ButtonListPane.Rendering.Events.Companion
        val eventCompanion = SDKEvent.Companion
        // Field numbers run 1, 2, 3, 5, 6, 7, and no field uses 4. The number goes on the wire,
        // not the list position. For example, on_button_three_tap is a length-delimited message
        // (wire type 2) with number 5, so its tag is (5 << 3) | 2 = 42. Keep the numbers unchanged
        // when editing, or older encoded data will map to the wrong field.
        return MessageDescriptor(
            ButtonListPane.Rendering.Events::class,
            companion,
            listOf<FieldDescriptor<ButtonListPane.Rendering.Events, *>>(
                FieldDescriptor(
                    messageDescriptor = companion::descriptor, name = "on_appear", number = 1,
                    type = FieldDescriptor.Type.Repeated<SDKEvent>(
                        valueType = FieldDescriptor.Type.Message(eventCompanion)
                    ),
                    value = ButtonListPane.Rendering.Events::onAppear, jsonName = "onAppear"
                ),
                FieldDescriptor(
                    messageDescriptor = companion::descriptor, name = "on_button_one_tap", number = 2,
                    type = FieldDescriptor.Type.Message(eventCompanion),
                    value = ButtonListPane.Rendering.Events::onButtonOneTap, jsonName = "onButtonOneTap"
                ),
                FieldDescriptor(
                    messageDescriptor = companion::descriptor, name = "on_button_two_tap", number = 3,
                    type = FieldDescriptor.Type.Message(eventCompanion),
                    value = ButtonListPane.Rendering.Events::onButtonTwoTap, jsonName = "onButtonTwoTap"
                ),
                FieldDescriptor(
                    messageDescriptor = companion::descriptor, name = "on_button_three_tap", number = 5,
                    type = FieldDescriptor.Type.Message(eventCompanion),
                    value = ButtonListPane.Rendering.Events::onButtonThreeTap, jsonName = "onButtonThreeTap"
                ),
                FieldDescriptor(
                    messageDescriptor = companion::descriptor, name = "on_button_four_tap", number = 6,
                    type = FieldDescriptor.Type.Message(eventCompanion),
                    value = ButtonListPane.Rendering.Events::onButtonFourTap, jsonName = "onButtonFourTap"
                ),
                FieldDescriptor(
                    messageDescriptor = companion::descriptor, name = "on_button_five_tap", number = 7,
                    type = FieldDescriptor.Type.Message(eventCompanion),
                    value = ButtonListPane.Rendering.Events::onButtonFiveTap, jsonName = "onButtonFiveTap"
                )
            )
        )
    }
}
