/*
 * Describes ButtonWithTablePane.Rendering for pbandk as seven fields numbered 1 to 7: a header
 * asset, a header, a table title, the table rows, a primary button, a secondary button and events.
 * Each entry ties a proto name and field number to a getter instance built from the Rendering
 * companion, a setter object and a lowerCamelCase JSON name. Every field holds a nested message.
 * The rows are TableRow messages, whose own fields RenderingTableRowDescriptor lists.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.RenderingHeaderAssetGetter
import com.plaid.internal.RenderingHeaderAssetSetter
import com.plaid.internal.RenderingHeaderGetter
import com.plaid.internal.RenderingHeaderSetter
import com.plaid.internal.RenderingTableTitleGetter
import com.plaid.internal.RenderingTableTitleSetter
import com.plaid.internal.RenderingTableRowsGetter
import com.plaid.internal.RenderingTableRowsSetter
import com.plaid.internal.RenderingButtonGetter5
import com.plaid.internal.RenderingButtonSetter2
import com.plaid.internal.RenderingSecondaryButtonGetter2
import com.plaid.internal.RenderingSecondaryButtonSetter2
import com.plaid.internal.RenderingEventsGetter2
import com.plaid.internal.RenderingEventsSetter2

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * A Function0 object, so callers obtain the descriptor by invoking it. None of its fields is
 * marked as a oneof member, so any combination of them may be set together, unlike the Actions
 * fields.
 */
object ButtonWithTablePaneRenderingDescriptor :
    Function0<MessageDescriptor<ButtonWithTablePane.Rendering>> {
    /**
     * Builds a fresh descriptor on each call. header and table_title share the LocalizedString
     * type, and button and secondary_button share ButtonContent. Only the numbers 2 versus 3 and 5
     * versus 6 tell these pairs apart on the wire, so swapping two numbers would silently swap
     * their content. table_rows is Repeated, so each occurrence of field 4 adds one TableRow, kept
     * in order. Each such entry starts with tag byte (4 << 3) | 2 = 34.
     */
    override fun invoke(): MessageDescriptor<ButtonWithTablePane.Rendering> = MessageDescriptor(
        messageClass = ButtonWithTablePane.Rendering::class,
        messageCompanion = ButtonWithTablePane.Rendering.Companion,
        fields = listOf(
            FieldDescriptor(
                messageDescriptor = RenderingHeaderAssetGetter(ButtonWithTablePane.Rendering.Companion),
                name = "header_asset",
                number = 1,
                type = FieldDescriptor.Type.Message(RenderedAssetAppearance.Companion),
                value = RenderingHeaderAssetSetter,
                jsonName = "headerAsset"
            ),
            FieldDescriptor(
                messageDescriptor = RenderingHeaderGetter(ButtonWithTablePane.Rendering.Companion),
                name = "header",
                number = 2,
                type = FieldDescriptor.Type.Message(LocalizedString.Companion),
                value = RenderingHeaderSetter,
                jsonName = "header"
            ),
            FieldDescriptor(
                messageDescriptor = RenderingTableTitleGetter(ButtonWithTablePane.Rendering.Companion),
                name = "table_title",
                number = 3,
                type = FieldDescriptor.Type.Message(LocalizedString.Companion),
                value = RenderingTableTitleSetter,
                jsonName = "tableTitle"
            ),
            FieldDescriptor(
                messageDescriptor = RenderingTableRowsGetter(ButtonWithTablePane.Rendering.Companion),
                name = "table_rows",
                number = 4,
                type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(ButtonWithTablePane.Rendering.TableRow.Companion)),
                value = RenderingTableRowsSetter,
                jsonName = "tableRows"
            ),
            FieldDescriptor(
                messageDescriptor = RenderingButtonGetter5(ButtonWithTablePane.Rendering.Companion),
                name = "button",
                number = 5,
                type = FieldDescriptor.Type.Message(ButtonContent.Companion),
                value = RenderingButtonSetter2,
                jsonName = "button"
            ),
            FieldDescriptor(
                messageDescriptor = RenderingSecondaryButtonGetter2(ButtonWithTablePane.Rendering.Companion),
                name = "secondary_button",
                number = 6,
                type = FieldDescriptor.Type.Message(ButtonContent.Companion),
                value = RenderingSecondaryButtonSetter2,
                jsonName = "secondaryButton"
            ),
            FieldDescriptor(
                messageDescriptor = RenderingEventsGetter2(ButtonWithTablePane.Rendering.Companion),
                name = "events",
                number = 7,
                type = FieldDescriptor.Type.Message(ButtonWithTablePane.Rendering.Events.Companion),
                value = RenderingEventsSetter2,
                jsonName = "events"
            )
        )
    )
}
