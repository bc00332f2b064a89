/*
 * Supplies empty ButtonTapAction messages, the type held by the submit field of Actions, built
 * from constructor defaults.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Produces a fresh default ButtonTapAction each call, so callers never share one instance.
 */
object GridSelectionPaneButtonTapActionFactory : Function0<GridSelectionPane.Actions.ButtonTapAction> {
  override operator fun invoke() = GridSelectionPane.Actions.ButtonTapAction()
}
