/*
 * A stateless singleton around the Rendering.Events constructor, for callers that take a Function0
 * factory.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Produces a fresh default Rendering.Events each call.
 */
object GridSelectionPaneRenderingEventsFactory : Function0<GridSelectionPane.Rendering.Events> {
  override operator fun invoke() = GridSelectionPane.Rendering.Events()
}
