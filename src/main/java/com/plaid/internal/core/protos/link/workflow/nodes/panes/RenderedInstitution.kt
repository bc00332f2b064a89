/*
 * A pbandk protobuf message describing an institution for display: a localized name, a brand URL,
 * a logo and a primary color. The logo is a RenderedAssetAppearance, so it nests a dark and a
 * light RenderedAsset. decodeWith lets the MessageDecoder read the stream and assigns fields 1–4
 * by number into locals. Any other field comes back from readMessage as unknownFields and stays on
 * the instance. The descriptor lists the same four numbers with their types and getters. String
 * fields default to "" and message fields to null, so an absent string cannot be told apart from
 * an empty one.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.protoMergeImpl
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * brandUrl and primaryColor are plain strings, and nothing here checks their URL or color format.
 */
data class RenderedInstitution(
    val name: LocalizedString? = null,
    val brandUrl: String = "",
    val logo: com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAssetAppearance? = null,
    val primaryColor: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the other message may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * All instances share the companion's single descriptor.
     */
    override val descriptor: MessageDescriptor<com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedInstitution> get() = Companion.descriptor
    /**
     * The size is cached on first use, which is valid because every field is immutable.
     */
    override val protoSize by lazy { super<Message>.protoSize }

    companion object : Message.Companion<com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedInstitution> {
        /**
         * An instance with a null name and logo, empty strings and no unknown fields, created on
         * first access.
         */
        val defaultInstance by lazy { com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedInstitution() }
        override fun decodeWith(u: MessageDecoder): com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedInstitution {
            var name: LocalizedString? = null
            // These locals start from the same defaults as the constructor, so a field missing
            // from the input keeps that default.
            var brandUrl = ""
            var logo: com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAssetAppearance? = null
            var primaryColor = ""

            // Each known field reaches this callback, and a repeated number overwrites the earlier
            // assignment.
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    // Each cast relies on the type declared for that number in the descriptor: 1
                    // and 3 are messages, 2 and 4 are strings.
                    1 -> name = fieldValue as LocalizedString

                    2 -> brandUrl = fieldValue as String

                    3 -> logo = fieldValue as com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAssetAppearance

                    4 -> primaryColor = fieldValue as String
                }
            }

            // The positional order must match the constructor: name, brandUrl, logo, primaryColor,
            // unknownFields.
            return com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedInstitution(name, brandUrl, logo, primaryColor, unknownFields)
        }

        /**
         * Built lazily; fields pass this::descriptor as a reference so construction does not read
         * the descriptor before it exists.
         */
        override val descriptor: MessageDescriptor<com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedInstitution> by lazy {
            MessageDescriptor(
                messageClass = com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedInstitution::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = LocalizedString.Companion),
                        jsonName = "name",
                        value = com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedInstitution::name
                    ),

                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "brand_url",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "brandUrl",
                        value = com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedInstitution::brandUrl
                    ),

                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "logo",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAssetAppearance.Companion),
                        jsonName = "logo",
                        value = com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedInstitution::logo
                    ),

                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "primary_color",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "primaryColor",
                        value = com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedInstitution::primaryColor
                    ),
                )
            )
        }
    }
}
