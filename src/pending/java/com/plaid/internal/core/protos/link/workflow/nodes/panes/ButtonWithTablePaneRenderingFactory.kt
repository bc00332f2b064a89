/*
 * Supplies a fresh, empty ButtonWithTablePane.Rendering on each call.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

object ButtonWithTablePaneRenderingFactory :
    Function0<ButtonWithTablePane.Rendering> {
    override fun invoke() = ButtonWithTablePane.Rendering()
}
