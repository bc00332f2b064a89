/*
 * Builds the pbandk MessageDescriptor for the webview pane's Rendering.Events, which the Rendering
 * descriptor names as the type of its events field, tag 8. Each of the three entries names
 * SDKEvent through its companion, pairs an accessor over the Events companion with a shared
 * mutator, and carries the proto and JSON names. ButtonWithTablePaneRenderingEventsDescriptor
 * declares the same three field names, tags and types for the table pane, but passes named
 * arguments instead of positional ones.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.RenderingEventsOnAppearAccessor
import com.plaid.internal.RenderingEventsOnAppearMutator
import com.plaid.internal.RenderingEventsOnButtonTapAccessor
import com.plaid.internal.RenderingEventsOnButtonTapMutator
import com.plaid.internal.RenderingEventsOnSecondaryButtonTapAccessor
import com.plaid.internal.RenderingEventsOnSecondaryButtonTapMutator
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Describes Rendering.Events. on_appear (tag 1) is repeated, so it holds a list of SDKEvent.
 * on_button_tap (2) and on_secondary_button_tap (3) each hold a single SDKEvent. All pass false in
 * the argument where Actions passes true. Renumbering any tag breaks compatibility with encoded
 * data.
 */
class ButtonWithWebviewPaneRenderingEventsDescriptor : Function0<MessageDescriptor<ButtonWithWebviewPane.Rendering.Events>> {
    /**
     * Wrapping SDKEvent in Repeated makes on_appear a list. An Events message with no appear
     * events therefore carries an empty list, while each tap field holds one SDKEvent or is unset.
     * Positional order matters here: putting the mutator in the accessor's place, or the tag in
     * the name's place, changes how the field is described.
     */
    override fun invoke(): MessageDescriptor<ButtonWithWebviewPane.Rendering.Events> = MessageDescriptor<ButtonWithWebviewPane.Rendering.Events>(
        ButtonWithWebviewPane.Rendering.Events::class,
        ButtonWithWebviewPane.Rendering.Events.Companion,
        listOf(
            FieldDescriptor(
                RenderingEventsOnAppearAccessor(ButtonWithWebviewPane.Rendering.Events.Companion),
                "on_appear",
                1,
                FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message<SDKEvent>(SDKEvent.Companion)),
                RenderingEventsOnAppearMutator.instance,
                false,
                "onAppear",
            ),
            FieldDescriptor(
                RenderingEventsOnButtonTapAccessor(ButtonWithWebviewPane.Rendering.Events.Companion),
                "on_button_tap",
                2,
                FieldDescriptor.Type.Message<SDKEvent>(SDKEvent.Companion),
                RenderingEventsOnButtonTapMutator.instance,
                false,
                "onButtonTap",
            ),
            FieldDescriptor(
                RenderingEventsOnSecondaryButtonTapAccessor(ButtonWithWebviewPane.Rendering.Events.Companion),
                "on_secondary_button_tap",
                3,
                FieldDescriptor.Type.Message<SDKEvent>(SDKEvent.Companion),
                RenderingEventsOnSecondaryButtonTapMutator.instance,
                false,
                "onSecondaryButtonTap",
            ),
        ),
    )

    /**
     * Shared instance of the Rendering.Events descriptor builder.
     */
    companion object {
        // A shared, stateless builder; invoke still allocates a new descriptor on each call.
        val instance = ButtonWithWebviewPaneRenderingEventsDescriptor()
    }
}
