/*
 * A singleton Function0 that creates a table pane ButtonTapAction on demand, one new instance per
 * call.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Builds a ButtonTapAction with every field at its default value.
 */
object ButtonWithTablePaneButtonTapActionFactory :
    Function0<ButtonWithTablePane.Actions.ButtonTapAction> {
    override fun invoke() = ButtonWithTablePane.Actions.ButtonTapAction()
}
