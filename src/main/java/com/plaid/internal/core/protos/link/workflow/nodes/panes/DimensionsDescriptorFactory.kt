/*
 * Builds the pbandk MessageDescriptor for RenderedAsset.Dimensions, declaring width as field 1 and
 * height as field 2, both UInt32, each read through its property getter; the Dimensions companion
 * builds it lazily, once, on first access of descriptor.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Field numbers and types here must match the cases in Dimensions.decodeWith, or the casts there
 * fail.
 */
internal object DimensionsDescriptorFactory : () -> MessageDescriptor<RenderedAsset.Dimensions> {
    /**
     * The companion's descriptor is passed as a property reference and not read here, so building
     * the list does not re-enter the lazy descriptor still being set up.
     */
    override fun invoke(): MessageDescriptor<RenderedAsset.Dimensions> =
        MessageDescriptor(
            RenderedAsset.Dimensions::class,
            RenderedAsset.Dimensions,
            listOf(
                FieldDescriptor(
                    RenderedAsset.Dimensions.Companion::descriptor,
                    "width",
                    1,
                    FieldDescriptor.Type.Primitive.UInt32(),
                    RenderedAsset.Dimensions::width,
                    jsonName = "width"
                ),
                FieldDescriptor(
                    RenderedAsset.Dimensions.Companion::descriptor,
                    "height",
                    2,
                    FieldDescriptor.Type.Primitive.UInt32(),
                    RenderedAsset.Dimensions::height,
                    jsonName = "height"
                )
            )
        )
}
