/*
 * Internal zero-argument function that returns a new, empty
 * ButtonWithAccordionPane.Rendering.Events.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

internal object EventsFactory : () -> ButtonWithAccordionPane.Rendering.Events {
    override fun invoke(): ButtonWithAccordionPane.Rendering.Events = ButtonWithAccordionPane.Rendering.Events()
}
