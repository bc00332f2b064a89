/*
 * Describes one TableRow of ButtonWithTablePane.Rendering for pbandk: a label and a value, both
 * LocalizedString messages, plus a style taken from the TableRowStyle enum. Getter instances built
 * from the TableRow companion, paired with setter objects, give the runtime access to each field.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.TableRowLabelGetter
import com.plaid.internal.TableRowLabelSetter
import com.plaid.internal.TableRowValueGetter
import com.plaid.internal.TableRowValueSetter
import com.plaid.internal.TableRowStyleGetter
import com.plaid.internal.TableRowStyleSetter

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

object RenderingTableRowDescriptor :
    Function0<MessageDescriptor<ButtonWithTablePane.Rendering.TableRow>> {
    /**
     * Builds a new descriptor on each call. style is an Enum field, so it is encoded as a varint
     * with tag byte (3 << 3) | 0 = 24. label and value are length-delimited messages with tag
     * bytes 10 and 18. Because they share a type, their numbers alone keep them apart.
     */
    override fun invoke(): MessageDescriptor<ButtonWithTablePane.Rendering.TableRow> = MessageDescriptor(
        messageClass = ButtonWithTablePane.Rendering.TableRow::class,
        messageCompanion = ButtonWithTablePane.Rendering.TableRow.Companion,
        fields = listOf(
            FieldDescriptor(
                messageDescriptor = TableRowLabelGetter(ButtonWithTablePane.Rendering.TableRow.Companion),
                name = "label",
                number = 1,
                type = FieldDescriptor.Type.Message(LocalizedString.Companion),
                value = TableRowLabelSetter,
                jsonName = "label"
            ),
            FieldDescriptor(
                messageDescriptor = TableRowValueGetter(ButtonWithTablePane.Rendering.TableRow.Companion),
                name = "value",
                number = 2,
                type = FieldDescriptor.Type.Message(LocalizedString.Companion),
                value = TableRowValueSetter,
                jsonName = "value"
            ),
            FieldDescriptor(
                messageDescriptor = TableRowStyleGetter(ButtonWithTablePane.Rendering.TableRow.Companion),
                name = "style",
                number = 3,
                type = FieldDescriptor.Type.Enum(TableRowStyle.Companion),
                value = TableRowStyleSetter,
                jsonName = "style"
            )
        )
    )
}
