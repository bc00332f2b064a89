// A link workflow message (pbandk) with no descriptor: its field numbers follow the field order of
// its DSL (SelectionListItemKt).
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.protoMergeImpl
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** One item a selection list offers: its id (sent back when picked), what it shows, whether it starts picked. */
data class SelectionListItem(
    val id: String = "",
    val title: LocalizedString? = null,
    val subtitle: LocalizedString? = null,
    val detail: LocalizedString? = null,
    val preselected: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): SelectionListItem = protoMergeImpl(other)
    /**
     * Every instance returns the companion's single lazily built descriptor, so all items share
     * it.
     */
    override val descriptor: MessageDescriptor<SelectionListItem> get() = Companion.descriptor
    /**
     * Computed on the first read and then cached; this holds because every field is a val fixed at
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<SelectionListItem> {
        val defaultInstance: SelectionListItem by lazy { SelectionListItem() }

        /**
         * Each local starts from its proto default, so a field absent from the input stays "",
         * null or false. readMessage calls the lambda once per known field it meets and returns
         * the rest as unknownFields.
         */
        override fun decodeWith(u: MessageDecoder): SelectionListItem {
            var id = ""
            var title: LocalizedString? = null
            var subtitle: LocalizedString? = null
            var detail: LocalizedString? = null
            var preselected = false
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    // A repeated number replaces the earlier value. Each cast relies on the
                    // descriptor giving that number the matching type; a mismatch throws
                    // ClassCastException.
                    1 -> id = fieldValue as String
                    2 -> title = fieldValue as LocalizedString
                    3 -> subtitle = fieldValue as LocalizedString
                    4 -> detail = fieldValue as LocalizedString
                    5 -> preselected = fieldValue as Boolean
                }
            }
            return SelectionListItem(id, title, subtitle, detail, preselected, unknownFields)
        }

        /**
         * This list decides how each number is read and written, and it must match the when in
         * decodeWith. this::descriptor is a reference rather than a value, so each field can point
         * back to this descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<SelectionListItem> by lazy {
            MessageDescriptor(
                SelectionListItem::class,
                this,
                listOf(
                    FieldDescriptor(this::descriptor, "id", 1, FieldDescriptor.Type.Primitive.String(), SelectionListItem::id, jsonName = "id"),
                    FieldDescriptor(this::descriptor, "title", 2, FieldDescriptor.Type.Message(LocalizedString), SelectionListItem::title, jsonName = "title"),
                    FieldDescriptor(this::descriptor, "subtitle", 3, FieldDescriptor.Type.Message(LocalizedString), SelectionListItem::subtitle, jsonName = "subtitle"),
                    FieldDescriptor(this::descriptor, "detail", 4, FieldDescriptor.Type.Message(LocalizedString), SelectionListItem::detail, jsonName = "detail"),
                    FieldDescriptor(this::descriptor, "preselected", 5, FieldDescriptor.Type.Primitive.Bool(), SelectionListItem::preselected, jsonName = "preselected")
                )
            )
        }
    }
}
