/*
 * Wraps the ExitAction constructor in a singleton function object that hands back a field-less
 * ExitAction.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Each call returns a new ExitAction with default values.
 */
internal object ButtonWithAccordionPaneExitActionFactory : () -> ButtonWithAccordionPane.Actions.ExitAction {
    override fun invoke(): ButtonWithAccordionPane.Actions.ExitAction = ButtonWithAccordionPane.Actions.ExitAction()
}
