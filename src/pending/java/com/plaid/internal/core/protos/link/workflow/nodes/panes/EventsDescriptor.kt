/*
 * Supplies the pbandk descriptor for ButtonWithAccordionPane.Rendering.Events. The message has a
 * repeated SDKEvent on_appear field (1) and single SDKEvent on_button_tap (2) and
 * on_secondary_button_tap (3) fields. The object is internal, so only this module can pass it
 * around, and it builds a new descriptor on each call.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.OnAppearGetter4
import com.plaid.internal.OnAppearSetter4
import com.plaid.internal.OnButtonTapGetter3
import com.plaid.internal.OnButtonTapSetter3
import com.plaid.internal.OnSecondaryButtonTapGetter5
import com.plaid.internal.OnSecondaryButtonTapSetter4
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

internal object EventsDescriptor : () -> pbandk.MessageDescriptor<ButtonWithAccordionPane.Rendering.Events> {
    /**
     * Explicit type arguments fix each field's Kotlin value type: List<SDKEvent> for the repeated
     * field, and a nullable SDKEvent? for the single ones because a message field may be absent.
     * Field numbers and proto names must stay as they are, or already encoded data will decode
     * differently.
     */
    override fun invoke(): pbandk.MessageDescriptor<ButtonWithAccordionPane.Rendering.Events> = MessageDescriptor(
        ButtonWithAccordionPane.Rendering.Events::class,
        ButtonWithAccordionPane.Rendering.Events.Companion,
        listOf(
            FieldDescriptor<ButtonWithAccordionPane.Rendering.Events, List<SDKEvent>>(
                OnAppearGetter4(ButtonWithAccordionPane.Rendering.Events.Companion),
                "on_appear",
                1,
                FieldDescriptor.Type.Repeated<SDKEvent>(
                    FieldDescriptor.Type.Message(SDKEvent.Companion)
                ),
                OnAppearSetter4,
                jsonName = "onAppear"
            ),
            FieldDescriptor<ButtonWithAccordionPane.Rendering.Events, SDKEvent?>(
                OnButtonTapGetter3(ButtonWithAccordionPane.Rendering.Events.Companion),
                "on_button_tap",
                2,
                FieldDescriptor.Type.Message(SDKEvent.Companion),
                OnButtonTapSetter3,
                jsonName = "onButtonTap"
            ),
            FieldDescriptor<ButtonWithAccordionPane.Rendering.Events, SDKEvent?>(
                OnSecondaryButtonTapGetter5(ButtonWithAccordionPane.Rendering.Events.Companion),
                "on_secondary_button_tap",
                3,
                FieldDescriptor.Type.Message(SDKEvent.Companion),
                OnSecondaryButtonTapSetter4,
                jsonName = "onSecondaryButtonTap"
            )
        )
    )
}
