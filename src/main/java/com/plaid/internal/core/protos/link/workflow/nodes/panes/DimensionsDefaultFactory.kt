/*
 * Supplies a fresh all-default Dimensions, used as a lazy initializer.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

internal object DimensionsDefaultFactory : () -> RenderedAsset.Dimensions {
    override fun invoke(): RenderedAsset.Dimensions = RenderedAsset.Dimensions()
}
