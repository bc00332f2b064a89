package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/** Builds the descriptor of the rendering events message with its field table. */
object RenderingEventsDescriptor : () -> MessageDescriptor<UserSelectionPane.Rendering.Events> {

    /**
     * On-appear is repeated and may carry several events, while each tap handler holds at most one
     * event.
     */
    override fun invoke(): MessageDescriptor<UserSelectionPane.Rendering.Events> {
        val companion = UserSelectionPane.Rendering.Events.Companion
        // Field numbers 1 to 3 are fixed wire tags; the JSON names are the camel-case forms of the
        // snake-case field names.
        return MessageDescriptor(
                UserSelectionPane.Rendering.Events::class,
                companion,
                listOf(
                        FieldDescriptor(
                                companion::descriptor,
                                "on_appear",
                                1,
                                FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(SDKEvent.Companion)),
                                UserSelectionPane.Rendering.Events::onAppear,
                                jsonName = "onAppear"
                        ),
                        FieldDescriptor(
                                companion::descriptor,
                                "on_submit_tap",
                                2,
                                FieldDescriptor.Type.Message(SDKEvent.Companion),
                                UserSelectionPane.Rendering.Events::onSubmitTap,
                                jsonName = "onSubmitTap"
                        ),
                        FieldDescriptor(
                                companion::descriptor,
                                "on_secondary_button_tap",
                                3,
                                FieldDescriptor.Type.Message(SDKEvent.Companion),
                                UserSelectionPane.Rendering.Events::onSecondaryButtonTap,
                                jsonName = "onSecondaryButtonTap"
                        )
                )
        )
    }
}
