/*
 * Supplies a fresh, empty ButtonWithTablePane.Actions on each call.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

object ButtonWithTablePaneActionsFactory :
    Function0<ButtonWithTablePane.Actions> {
    override fun invoke() = ButtonWithTablePane.Actions()
}
