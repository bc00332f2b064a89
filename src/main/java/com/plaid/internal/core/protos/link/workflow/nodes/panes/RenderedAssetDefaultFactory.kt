/*
 * Supplies a fresh all-default RenderedAsset, used as a lazy initializer.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

internal object RenderedAssetDefaultFactory : () -> RenderedAsset {
    override fun invoke(): RenderedAsset = RenderedAsset()
}
