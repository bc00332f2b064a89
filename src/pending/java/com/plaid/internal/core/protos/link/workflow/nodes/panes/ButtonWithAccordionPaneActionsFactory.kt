/*
 * Wraps the Actions no-argument constructor as a singleton function object, giving callers an
 * Actions value to fill in.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Each call returns a new Actions with no action set.
 */
internal object ButtonWithAccordionPaneActionsFactory : () -> ButtonWithAccordionPane.Actions {
    override fun invoke(): ButtonWithAccordionPane.Actions = ButtonWithAccordionPane.Actions()
}
