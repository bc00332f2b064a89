package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Field 1 is unpacked: each SDKEvent is written as its own length-delimited record. It also maps
 * the proto name on_appear to the JSON name onAppear, so both spellings must match the schema.
 */
object EventsDescriptor : () -> MessageDescriptor<SinkPane.Rendering.Events> {
    override operator fun invoke() = MessageDescriptor<SinkPane.Rendering.Events>(
        SinkPane.Rendering.Events::class,
        SinkPane.Rendering.Events,
        listOf(
            FieldDescriptor(
                SinkPane.Rendering.Events.Companion::descriptor,
                "on_appear",
                1,
                FieldDescriptor.Type.Repeated<SDKEvent>(
                    valueType = FieldDescriptor.Type.Message(
                        messageCompanion = SDKEvent
                    ),
                    packed = false
                ),
                SinkPane.Rendering.Events::onAppear,
                jsonName = "onAppear"
            )
        )
    )
}
