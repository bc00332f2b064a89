/*
 * Builds a new default AccordionItem on each call, as a zero-argument function object.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

internal object AccordionItemFactory : () -> ButtonWithAccordionPane.Rendering.AccordionItem {
    override fun invoke(): ButtonWithAccordionPane.Rendering.AccordionItem = ButtonWithAccordionPane.Rendering.AccordionItem()
}
