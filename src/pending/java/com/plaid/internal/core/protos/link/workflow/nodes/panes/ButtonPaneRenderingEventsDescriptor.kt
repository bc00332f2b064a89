/*
 * Supplies the pbandk schema for ButtonPane.Rendering.Events, the nested message holding SDKEvent
 * values under on_appear, on_button_tap and on_secondary_button_tap. invoke returns a
 * MessageDescriptor whose three FieldDescriptors join each proto name and tag to a property
 * wrapper built from the Events companion and to an accessor instance. The companion keeps one
 * shared instance.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.RenderingEventsOnAppearAccessor2
import com.plaid.internal.RenderingEventsOnAppearProperty
import com.plaid.internal.RenderingEventsOnButtonTapAccessor2
import com.plaid.internal.RenderingEventsOnButtonTapProperty
import com.plaid.internal.RenderingEventsOnSecondaryButtonTapAccessor2
import com.plaid.internal.RenderingEventsOnSecondaryButtonTapProperty

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Describes Rendering.Events: on_appear (1) is repeated, while on_button_tap (2) and
 * on_secondary_button_tap (3) are single optional messages.
 */
public class ButtonPaneRenderingEventsDescriptor : () -> MessageDescriptor<ButtonPane.Rendering.Events> {
    /**
     * on_appear is a repeated message field, which is never packed, so each SDKEvent is its own
     * record with key (1 << 3) | 2 = 10. A list of three events writes three such records, and an
     * empty list writes none. The two single fields use keys 18 and 26 and decode to null when
     * absent.
     */
    override fun invoke(): MessageDescriptor<ButtonPane.Rendering.Events> {
        // Shared companion passed to each property so accessors resolve against Events.
        val messageCompanion = ButtonPane.Rendering.Events.Companion
        // No oneof flag is given, so these fields are independent and any mix of them may be
        // present.
        return MessageDescriptor(
            ButtonPane.Rendering.Events::class,
            messageCompanion,
            listOf(
                FieldDescriptor<ButtonPane.Rendering.Events, List<SDKEvent>>(
                    RenderingEventsOnAppearProperty(messageCompanion),
                    "on_appear",
                    1,
                    FieldDescriptor.Type.Repeated(
                        FieldDescriptor.Type.Message(SDKEvent.Companion)
                    ),
                    RenderingEventsOnAppearAccessor2.instance,
                    jsonName = "onAppear"
                ),
                FieldDescriptor<ButtonPane.Rendering.Events, SDKEvent?>(
                    RenderingEventsOnButtonTapProperty(messageCompanion),
                    "on_button_tap",
                    2,
                    FieldDescriptor.Type.Message(SDKEvent.Companion),
                    RenderingEventsOnButtonTapAccessor2.instance,
                    jsonName = "onButtonTap"
                ),
                FieldDescriptor<ButtonPane.Rendering.Events, SDKEvent?>(
                    RenderingEventsOnSecondaryButtonTapProperty(messageCompanion),
                    "on_secondary_button_tap",
                    3,
                    FieldDescriptor.Type.Message(SDKEvent.Companion),
                    RenderingEventsOnSecondaryButtonTapAccessor2.instance,
                    jsonName = "onSecondaryButtonTap"
                )
            )
        )
    }
    public companion object {
        @JvmField
        public val instance: ButtonPaneRenderingEventsDescriptor = ButtonPaneRenderingEventsDescriptor()
    }
}
