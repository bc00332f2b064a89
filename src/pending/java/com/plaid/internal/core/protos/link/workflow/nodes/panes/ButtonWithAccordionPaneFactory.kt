/*
 * Creates a new default ButtonWithAccordionPane on every call to invoke.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

internal object ButtonWithAccordionPaneFactory : () -> ButtonWithAccordionPane {
    override fun invoke(): ButtonWithAccordionPane = ButtonWithAccordionPane()
}
