/*
 * Builds the pbandk descriptor for ButtonWithTablePane.Rendering.Events, a message with three
 * SDKEvent-typed fields: a repeated on_appear (1), and single on_button_tap (2) and
 * on_secondary_button_tap (3) messages. Each field pairs its proto name and number with its
 * lowerCamel JSON name and with objects imported from com.plaid.internal, as they stand. A new
 * descriptor is built on every invoke.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.EventsOnAppearGetter2
import com.plaid.internal.EventsOnAppearSetter2
import com.plaid.internal.EventsOnButtonTapGetter
import com.plaid.internal.EventsOnButtonTapSetter
import com.plaid.internal.EventsOnSecondaryButtonTapGetter
import com.plaid.internal.EventsOnSecondaryButtonTapSetter

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * The object implements Function0 directly, so the singleton itself is the no-argument supplier.
 */
object ButtonWithTablePaneRenderingEventsDescriptor :
    Function0<MessageDescriptor<ButtonWithTablePane.Rendering.Events>> {
    /**
     * Named arguments tie each value to its FieldDescriptor parameter. Repeated wraps the Message
     * type only for on_appear, so that field holds a list of SDKEvent while the other two hold one
     * each.
     */
    override fun invoke(): MessageDescriptor<ButtonWithTablePane.Rendering.Events> = MessageDescriptor(
        messageClass = ButtonWithTablePane.Rendering.Events::class,
        messageCompanion = ButtonWithTablePane.Rendering.Events.Companion,
        fields = listOf(
            FieldDescriptor(
                messageDescriptor = EventsOnAppearGetter2(ButtonWithTablePane.Rendering.Events.Companion),
                name = "on_appear",
                number = 1,
                type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(SDKEvent.Companion)),
                value = EventsOnAppearSetter2,
                jsonName = "onAppear"
            ),
            FieldDescriptor(
                messageDescriptor = EventsOnButtonTapGetter(ButtonWithTablePane.Rendering.Events.Companion),
                name = "on_button_tap",
                number = 2,
                type = FieldDescriptor.Type.Message(SDKEvent.Companion),
                value = EventsOnButtonTapSetter,
                jsonName = "onButtonTap"
            ),
            FieldDescriptor(
                messageDescriptor = EventsOnSecondaryButtonTapGetter(ButtonWithTablePane.Rendering.Events.Companion),
                name = "on_secondary_button_tap",
                number = 3,
                type = FieldDescriptor.Type.Message(SDKEvent.Companion),
                value = EventsOnSecondaryButtonTapSetter,
                jsonName = "onSecondaryButtonTap"
            )
        )
    )
}
