/*
 * Models a rendered asset protobuf message with pbandk: an id, an optional expiry timestamp,
 * optional width/height dimensions, a template flag and a oneof content that is a URL, raw bytes
 * or an SDK asset. Each companion's decodeWith starts from default locals, fills them from the
 * fields the MessageDecoder reports, and builds an immutable instance. Nested Dimensions decodes
 * the same way. Descriptors and default instances are built lazily by separate factory objects,
 * and plus hands merging to MessageMerger.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.MessageMerger
import pbandk.ByteArr
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

data class RenderedAsset(
    val id: String = "",
    val expiry: Timestamp? = null,
    val dimensions: Dimensions? = null,
    val isTemplate: Boolean = false,
    val content: Content<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): RenderedAsset = MessageMerger.mergeRenderedAsset(this, other)
    override val descriptor: MessageDescriptor<RenderedAsset> get() = Companion.descriptor
    /**
     * Cached on first read; the size cannot change because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Holds exactly one variant at a time; the payload is exposed as value through the OneOf base.
     */
    sealed class Content<V>(value: V) : Message.OneOf<V>(value) {
        class Url(url: String = "") : Content<String>(url)
        class Bytes(bytes: ByteArr = ByteArr.empty) : Content<ByteArr>(bytes)
        class Asset(asset: SDKAsset = SDKAsset.fromValue(0)) : Content<SDKAsset>(asset)
    }

    data class Dimensions(
        val width: Int = 0,
        val height: Int = 0,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Dimensions = MessageMerger.mergeDimensions(this, other)
        override val descriptor: MessageDescriptor<Dimensions> get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<Dimensions> {
            /**
             * Built on first access by invoking DimensionsDefaultFactory, which returns an
             * all-default Dimensions.
             */
            val defaultInstance by lazy(DimensionsDefaultFactory)

            override fun decodeWith(u: MessageDecoder): Dimensions {
                // Starts from the constructor defaults, so a field absent from the input decodes
                // as 0.
                var width = 0
                var height = 0

                // Fields are collected by number; readMessage returns the unknown ones.
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        1 -> width = fieldValue as Int
                        2 -> height = fieldValue as Int
                    }
                }
                return Dimensions(width, height, unknownFields)
            }

            override val descriptor: MessageDescriptor<Dimensions> by lazy(DimensionsDescriptorFactory)
        }
    }

    /**
     * Each getter yields null unless content holds that variant; for example, with Content.Bytes
     * set, url and asset are null.
     */
    val url: String? get() = (content as? Content.Url)?.value
    val bytes: ByteArr? get() = (content as? Content.Bytes)?.value
    val asset: SDKAsset? get() = (content as? Content.Asset)?.value

    companion object : Message.Companion<RenderedAsset> {
        val defaultInstance by lazy(RenderedAssetDefaultFactory)

        override fun decodeWith(u: MessageDecoder): RenderedAsset {
            var id = ""
            var expiry: Timestamp? = null
            var dimensions: Dimensions? = null
            var isTemplate = false
            // Fields 5, 6 and 8 all write this one variable, so if several appear, the one read
            // last wins.
            var content: Content<*>? = null

            // Fields are collected by number; readMessage returns the unknown ones.
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    1 -> id = fieldValue as String
                    2 -> expiry = fieldValue as Timestamp
                    3 -> dimensions = fieldValue as Dimensions
                    4 -> isTemplate = fieldValue as Boolean
                    5 -> content = Content.Url(fieldValue as String)
                    6 -> content = Content.Bytes(fieldValue as ByteArr)
                    8 -> content = Content.Asset(fieldValue as SDKAsset)
                }
            }
            return RenderedAsset(id, expiry, dimensions, isTemplate, content, unknownFields)
        }

        override val descriptor: MessageDescriptor<RenderedAsset> by lazy(RenderedAssetDescriptorFactory)
    }
}
