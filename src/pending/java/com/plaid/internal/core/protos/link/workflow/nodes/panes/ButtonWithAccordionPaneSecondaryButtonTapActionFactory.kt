/*
 * Wraps the SecondaryButtonTapAction constructor in a singleton no-argument function object for
 * code that needs the constructor as a value.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Each call builds a fresh SecondaryButtonTapAction with default values, so instances are never
 * shared.
 */
internal object ButtonWithAccordionPaneSecondaryButtonTapActionFactory : () -> ButtonWithAccordionPane.Actions.SecondaryButtonTapAction {
    override fun invoke(): ButtonWithAccordionPane.Actions.SecondaryButtonTapAction = ButtonWithAccordionPane.Actions.SecondaryButtonTapAction()
}
