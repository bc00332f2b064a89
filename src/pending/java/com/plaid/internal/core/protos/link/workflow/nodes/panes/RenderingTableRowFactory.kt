/*
 * Supplies a fresh, empty ButtonWithTablePane.Rendering.TableRow on each call.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

object RenderingTableRowFactory :
    Function0<ButtonWithTablePane.Rendering.TableRow> {
    override fun invoke() = ButtonWithTablePane.Rendering.TableRow()
}
