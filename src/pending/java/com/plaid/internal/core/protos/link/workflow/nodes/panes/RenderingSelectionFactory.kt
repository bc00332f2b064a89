/*
 * Returns a new GridSelectionPane.Rendering.Selection on each invoke.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

object RenderingSelectionFactory : Function0<GridSelectionPane.Rendering.Selection> {
  override operator fun invoke() = GridSelectionPane.Rendering.Selection()
}
