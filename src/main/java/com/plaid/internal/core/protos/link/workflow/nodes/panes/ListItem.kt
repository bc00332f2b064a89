/*
 * Defines the pbandk protobuf message for one list entry: a string id, an image appearance, a
 * fallback color string, and a localized title and subtitle. decodeWith reads wire fields 1 to 5
 * into local variables and then builds an immutable ListItem from them. The lazy descriptor
 * declares the same five numbers with their wire types, proto names and JSON names. The when block
 * and the descriptor must stay in step: a number the descriptor knows but the when block lacks is
 * read and then discarded, and it does not land in unknownFields.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.protoMergeImpl
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * One item in a list.
 *
 * @param id The list item's identifier.
 * @param image The list item's image.
 * @param imageMissingColor The list item's color used when the image is missing.
 * @param title The list item's title.
 * @param subtitle The list item's subtitle.
 */
data class ListItem(
    val id: String = "",
    val image: RenderedAssetAppearance? = null,
    val imageMissingColor: String = "",
    val title: LocalizedString? = null,
    val subtitle: LocalizedString? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the declared return type keeps the result a
     * ListItem.
     */
    override operator fun plus(other: Message?): ListItem = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ListItem> get() = Companion.descriptor
    /**
     * Cached after the first computation; this is valid because all fields are immutable vals.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ListItem> {
        /**
         * Holds empty strings, null messages and no unknown fields, and is created lazily on first
         * access.
         */
        val defaultInstance by lazy { ListItem() }

        override fun decodeWith(u: MessageDecoder): ListItem {
            // The string locals start empty, matching the constructor defaults, so an id or color
            // absent from the input decodes as an empty string, not null.
            var id = ""
            // The message-typed locals start null and stay null when the input omits them.
            var image: RenderedAssetAppearance? = null
            var imageMissingColor = ""
            var title: LocalizedString? = null
            var subtitle: LocalizedString? = null
            // Any field number not listed below is returned in unknownFields, so it is kept for
            // the constructed ListItem.
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    // Each occurrence is assigned, so the last one wins: field 1 read as "a" and
                    // then "b" leaves id as "b".
                    1 -> id = fieldValue as String
                    2 -> image = fieldValue as RenderedAssetAppearance
                    // The color is stored as the raw string, and nothing here checks its format.
                    3 -> imageMissingColor = fieldValue as String
                    4 -> title = fieldValue as LocalizedString
                    5 -> subtitle = fieldValue as LocalizedString
                }
            }
            // The arguments are positional, so their order must follow the constructor's. title
            // and subtitle share a type, so swapping them would still compile.
            return ListItem(id, image, imageMissingColor, title, subtitle, unknownFields)
        }

        override val descriptor: MessageDescriptor<ListItem> by lazy {
            // Each proto name is snake case, while jsonName holds the camel-case spelling used in
            // JSON. For example, image_missing_color and imageMissingColor both refer to the
            // property imageMissingColor.
            val fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "id",
                    value = ListItem::id
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "image",
                    number = 2,
                    type = FieldDescriptor.Type.Message(RenderedAssetAppearance),
                    jsonName = "image",
                    value = ListItem::image
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "image_missing_color",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "imageMissingColor",
                    value = ListItem::imageMissingColor
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "title",
                    number = 4,
                    type = FieldDescriptor.Type.Message(LocalizedString),
                    jsonName = "title",
                    value = ListItem::title
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "subtitle",
                    number = 5,
                    type = FieldDescriptor.Type.Message(LocalizedString),
                    jsonName = "subtitle",
                    value = ListItem::subtitle
                )
            )
            // This joins the class, this companion (which supplies decodeWith) and the field list,
            // and it is built once on first access.
            MessageDescriptor(
                ListItem::class,
                this,
                fields
            )
        }
    }
}
