/*
 * A singleton Function0 that creates a table pane Rendering.Events message, a new instance per
 * call.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Builds an Events message with an empty on_appear list and unset single events.
 */
object ButtonWithTablePaneRenderingEventsFactory :
    Function0<ButtonWithTablePane.Rendering.Events> {
    override fun invoke() = ButtonWithTablePane.Rendering.Events()
}
