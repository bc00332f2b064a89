/*
 * Creates a new default-constructed GridSelectionPane each time the object is invoked.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

object GridSelectionPaneFactory : Function0<GridSelectionPane> {
  override operator fun invoke() = GridSelectionPane()
}
