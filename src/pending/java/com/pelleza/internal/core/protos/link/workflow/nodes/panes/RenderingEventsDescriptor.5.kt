package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Describes Rendering.Events; onAppear is repeated and keeps its order, while the two tap events
 * hold at most one SDKEvent each.
 */
class RenderingEventsDescriptor : Function0<MessageDescriptor<CredentialsPane.Rendering.Events>> {
    override fun invoke(): MessageDescriptor<CredentialsPane.Rendering.Events> {
        // Tags 1 to 3 are fixed wire numbers; changing them breaks decoding of existing payloads.
        return MessageDescriptor(
            messageClass = CredentialsPane.Rendering.Events::class,
            messageCompanion = CredentialsPane.Rendering.Events,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = CredentialsPane.Rendering.Events.Companion::descriptor,
                    name = "on_appear",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(SDKEvent)),
                    value = CredentialsPane.Rendering.Events::onAppear,
                    jsonName = "onAppear"
                ),
                FieldDescriptor(
                    messageDescriptor = CredentialsPane.Rendering.Events.Companion::descriptor,
                    name = "on_button_tap",
                    number = 2,
                    type = FieldDescriptor.Type.Message(SDKEvent),
                    value = CredentialsPane.Rendering.Events::onButtonTap,
                    jsonName = "onButtonTap"
                ),
                FieldDescriptor(
                    messageDescriptor = CredentialsPane.Rendering.Events.Companion::descriptor,
                    name = "on_secondary_button_tap",
                    number = 3,
                    type = FieldDescriptor.Type.Message(SDKEvent),
                    value = CredentialsPane.Rendering.Events::onSecondaryButtonTap,
                    jsonName = "onSecondaryButtonTap"
                )
            )
        )
    }
}
