/*
 * A pbandk protobuf message that holds two optional RenderedAsset values, one for the dark
 * appearance and one for the light appearance. Bytes become an instance through the companion's
 * decodeWith. The MessageDecoder walks the wire data and hands each known field to a callback that
 * fills local variables. It returns fields the descriptor does not list, and these are kept in
 * unknownFields. The lazily built descriptor maps the same numbers, 1 and 2, to the property
 * getters, so decodeWith and the descriptor must agree on numbers and types.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.protoMergeImpl
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null field means the field was absent, and the default constructor yields an empty message.
 */
data class RenderedAssetAppearance(
    val darkAppearance: com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAsset? = null,
    val lightAppearance: com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAsset? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the other message may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Every instance returns the single shared companion descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAssetAppearance> get() = Companion.descriptor
    /**
     * The size is computed once per instance, on first access. All fields are val, so the cached
     * value stays matched to the content.
     */
    override val protoSize by lazy { super<Message>.protoSize }

    companion object : Message.Companion<com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAssetAppearance> {
        /**
         * Built on first access, with both appearances null and no unknown fields.
         */
        val defaultInstance by lazy { com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAssetAppearance() }
        override fun decodeWith(u: MessageDecoder): com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAssetAppearance {
            var darkAppearance: com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAsset? = null
            var lightAppearance: com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAsset? = null

            // The callback assigns, so if a field number arrives twice, the last value passed
            // replaces the earlier one.
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    // The cast holds only while the descriptor declares field 1 as a RenderedAsset
                    // message.
                    1 -> darkAppearance = fieldValue as com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAsset

                    2 -> lightAppearance = fieldValue as com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAsset
                }
            }

            // The arguments are positional and must follow the constructor order: dark, light,
            // unknown fields.
            return com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAssetAppearance(darkAppearance, lightAppearance, unknownFields)
        }

        /**
         * FieldDescriptor receives this::descriptor as a reference, not a value, so building the
         * list does not re-enter this lazy initializer.
         */
        override val descriptor: MessageDescriptor<com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAssetAppearance> by lazy {
            MessageDescriptor(
                messageClass = com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAssetAppearance::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "dark_appearance",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAsset.Companion),
                        jsonName = "darkAppearance",
                        value = com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAssetAppearance::darkAppearance
                    ),

                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "light_appearance",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAsset.Companion),
                        jsonName = "lightAppearance",
                        value = com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAssetAppearance::lightAppearance
                    ),
                )
            )
        }
    }
}
