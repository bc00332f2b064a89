/*
 * A stateless singleton around the ExitAction constructor, so every call returns a separate
 * instance.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Produces a fresh default ExitAction each call.
 */
object GridSelectionPaneExitActionFactory : Function0<GridSelectionPane.Actions.ExitAction> {
  override operator fun invoke() = GridSelectionPane.Actions.ExitAction()
}
