/*
 * Builds the pbandk MessageDescriptor for RenderedAsset, with id, expiry, dimensions and
 * isTemplate as fields 1 to 4 and the oneof members url, bytes and asset as fields 5, 6 and 8. The
 * oneof members are read through RenderedAsset's nullable accessors, which return a value only for
 * the matching Content case, so at most one of them reports a value. Nested message fields point
 * at the Timestamp and Dimensions companions. RenderedAsset's companion builds this once, lazily,
 * on first access of descriptor.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor
import pbandk.wkt.Timestamp

/**
 * Field numbers and types here must agree with RenderedAsset.decodeWith; the decoder casts each
 * value by its number.
 */
internal object RenderedAssetDescriptorFactory : () -> MessageDescriptor<RenderedAsset> {
    /**
     * The three oneof members set hasPresence and oneofMember, while the first four fields do not.
     * An empty url, empty bytes or asset value zero therefore still counts as set when content
     * holds that case, and only a null accessor means unset. Each entry pairs the proto name, such
     * as is_template, with a camel-case jsonName, such as isTemplate.
     */
    override fun invoke(): MessageDescriptor<RenderedAsset> =
        MessageDescriptor(
            RenderedAsset::class,
            RenderedAsset,
            listOf(
                FieldDescriptor(
                    RenderedAsset.Companion::descriptor,
                    "id",
                    1,
                    FieldDescriptor.Type.Primitive.String(),
                    RenderedAsset::id,
                    jsonName = "id"
                ),
                FieldDescriptor(
                    RenderedAsset.Companion::descriptor,
                    "expiry",
                    2,
                    FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                    RenderedAsset::expiry,
                    jsonName = "expiry"
                ),
                FieldDescriptor(
                    RenderedAsset.Companion::descriptor,
                    "dimensions",
                    3,
                    FieldDescriptor.Type.Message(messageCompanion = RenderedAsset.Dimensions),
                    RenderedAsset::dimensions,
                    jsonName = "dimensions"
                ),
                FieldDescriptor(
                    RenderedAsset.Companion::descriptor,
                    "is_template",
                    4,
                    FieldDescriptor.Type.Primitive.Bool(),
                    RenderedAsset::isTemplate,
                    jsonName = "isTemplate"
                ),
                FieldDescriptor(
                    RenderedAsset.Companion::descriptor,
                    "url",
                    5,
                    FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    RenderedAsset::url,
                    oneofMember = true,
                    jsonName = "url"
                ),
                FieldDescriptor(
                    RenderedAsset.Companion::descriptor,
                    "bytes",
                    6,
                    FieldDescriptor.Type.Primitive.Bytes(hasPresence = true),
                    RenderedAsset::bytes,
                    oneofMember = true,
                    jsonName = "bytes"
                ),
                FieldDescriptor(
                    RenderedAsset.Companion::descriptor,
                    "asset",
                    8,
                    FieldDescriptor.Type.Enum(
                        enumCompanion = SDKAsset,
                        hasPresence = true
                    ),
                    RenderedAsset::asset,
                    oneofMember = true,
                    jsonName = "asset"
                )
            )
        )
}
