/*
 * Wraps the ButtonTapAction constructor as a singleton no-argument function object, so callers get
 * a value without naming the constructor.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Each call returns a new ButtonTapAction with default values.
 */
internal object ButtonWithAccordionPaneButtonTapActionFactory : () -> ButtonWithAccordionPane.Actions.ButtonTapAction {
    override fun invoke(): ButtonWithAccordionPane.Actions.ButtonTapAction = ButtonWithAccordionPane.Actions.ButtonTapAction()
}
