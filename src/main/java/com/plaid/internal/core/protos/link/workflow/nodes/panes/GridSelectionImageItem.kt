/*
 * Defines a protobuf message for one grid item: a string id as field 1 and an optional rendered
 * image as field 2, with any other fields kept as unknown fields. The companion's descriptor maps
 * each field number to its property and type. decodeWith rebuilds an instance from a decoder, and
 * plus passes merging to MessageMerger.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.MessageMerger
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 *  An image item to display in the grid selection pane.
 */
data class GridSelectionImageItem(
    val id: String = "",
    val image: RenderedAsset? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override val descriptor: MessageDescriptor<GridSelectionImageItem>
        get() = Companion.descriptor
    /**
     * The size is computed once, on first access, by the Message default, and then cached; every
     * property is a val, so the cached value stays current.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GridSelectionImageItem> {
        val defaultInstance: GridSelectionImageItem by lazy { GridSelectionImageItem() }
        /**
         * The field numbers 1 and 2 declared here must match the numbers that decodeWith handles,
         * or decoded values land in the wrong property or in unknown fields.
         */
        override val descriptor: MessageDescriptor<GridSelectionImageItem> by lazy {
            MessageDescriptor(
                GridSelectionImageItem::class,
                this,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = GridSelectionImageItem::id,
                        jsonName = "id"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "image",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = RenderedAsset.Companion),
                        value = GridSelectionImageItem::image,
                        jsonName = "image"
                    )
                )
            )
        }

        override fun decodeWith(u: MessageDecoder): GridSelectionImageItem {
            // These starting values equal the constructor defaults, so an absent id decodes as an
            // empty string and an absent image as null.
            var id = ""
            var image: RenderedAsset? = null
            // Collect known fields by number; everything else ends up in the unknown fields map
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    1 -> id = fieldValue as String
                    // The cast relies on the descriptor typing field 2 as a RenderedAsset message.
                    2 -> image = fieldValue as RenderedAsset
                }
            }
            return GridSelectionImageItem(id, image, unknownFields)
        }
    }

    override operator fun plus(other: Message?): GridSelectionImageItem = MessageMerger.merge(this, other)
}
