/*
 * A singleton Function0 that produces a new table pane SecondaryButtonTapAction each time it is
 * called.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Builds a SecondaryButtonTapAction with every field at its default value.
 */
object ButtonWithTablePaneSecondaryButtonTapActionFactory :
    Function0<ButtonWithTablePane.Actions.SecondaryButtonTapAction> {
    override fun invoke() = ButtonWithTablePane.Actions.SecondaryButtonTapAction()
}
