/*
 * Wraps the ButtonDisclaimerTapAction constructor in a singleton function object; as the message
 * declares no fields, the built value holds no data of its own.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Each call builds a fresh ButtonDisclaimerTapAction with default values, so callers never share
 * an instance.
 */
internal object ButtonWithAccordionPaneButtonDisclaimerTapActionFactory : () -> ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction {
    override fun invoke(): ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction = ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction()
}
