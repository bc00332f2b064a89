/*
 * Supplies empty Actions messages built only from constructor defaults.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Produces a fresh default Actions each call.
 */
object GridSelectionPaneActionsFactory : Function0<GridSelectionPane.Actions> {
  override operator fun invoke() = GridSelectionPane.Actions()
}
