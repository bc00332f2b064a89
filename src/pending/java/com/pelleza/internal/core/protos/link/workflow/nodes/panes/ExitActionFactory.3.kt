package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Each call returns a new ExitAction with default values.
 */
internal object ExitActionFactory : () -> ButtonWithAccordionPane.Actions.ExitAction {
    override fun invoke(): ButtonWithAccordionPane.Actions.ExitAction = ButtonWithAccordionPane.Actions.ExitAction()
}
