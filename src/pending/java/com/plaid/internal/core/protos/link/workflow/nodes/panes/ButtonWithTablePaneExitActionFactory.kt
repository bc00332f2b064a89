/*
 * A singleton Function0 that yields a new table pane ExitAction on each call.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Builds an ExitAction with every field at its default value.
 */
object ButtonWithTablePaneExitActionFactory :
    Function0<ButtonWithTablePane.Actions.ExitAction> {
    override fun invoke() = ButtonWithTablePane.Actions.ExitAction()
}
