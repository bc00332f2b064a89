@file:JvmName("ConsentPaneRenderingEventsDescriptor")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * onAppear is repeated, so one appearance can fire several SDKEvents in order, while each tap
 * field holds at most one. Tap fields 2 to 4 pair with action fields 1 to 3 in Actions; keep the
 * two lists in step when adding a button. Numbers are fixed once data is encoded.
 */
internal fun consentPaneRenderingEventsDescriptor():
    MessageDescriptor<ConsentPane.Rendering.Events> = MessageDescriptor(
    messageClass = ConsentPane.Rendering.Events::class,
    messageCompanion = ConsentPane.Rendering.Events,
    fields = listOf(
        FieldDescriptor(
            messageDescriptor = ConsentPane.Rendering.Events.Companion::descriptor,
            type = FieldDescriptor.Type.Repeated(
                valueType = FieldDescriptor.Type.Message(messageCompanion = SDKEvent)
            ),
            name = "on_appear",
            number = 1,
            jsonName = "onAppear",
            value = ConsentPane.Rendering.Events::onAppear
        ),
        FieldDescriptor(
            messageDescriptor = ConsentPane.Rendering.Events.Companion::descriptor,
            type = FieldDescriptor.Type.Message(messageCompanion = SDKEvent),
            name = "on_button_disclaimer_tap",
            number = 2,
            jsonName = "onButtonDisclaimerTap",
            value = ConsentPane.Rendering.Events::onButtonDisclaimerTap
        ),
        FieldDescriptor(
            messageDescriptor = ConsentPane.Rendering.Events.Companion::descriptor,
            type = FieldDescriptor.Type.Message(messageCompanion = SDKEvent),
            name = "on_button_tap",
            number = 3,
            jsonName = "onButtonTap",
            value = ConsentPane.Rendering.Events::onButtonTap
        ),
        FieldDescriptor(
            messageDescriptor = ConsentPane.Rendering.Events.Companion::descriptor,
            type = FieldDescriptor.Type.Message(messageCompanion = SDKEvent),
            name = "on_secondary_button_tap",
            number = 4,
            jsonName = "onSecondaryButtonTap",
            value = ConsentPane.Rendering.Events::onSecondaryButtonTap
        )
    )
)
