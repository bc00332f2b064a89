/*
 * A stateless singleton Function0 that wraps the GridSelectionPane Rendering constructor for
 * callers that need a factory.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Produces a fresh default Rendering each call.
 */
object GridSelectionPaneRenderingFactory : Function0<GridSelectionPane.Rendering> {
  override operator fun invoke() = GridSelectionPane.Rendering()
}
