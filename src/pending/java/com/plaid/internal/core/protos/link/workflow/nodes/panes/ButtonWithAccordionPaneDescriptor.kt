/*
 * Produces the pbandk message descriptor for ButtonWithAccordionPane from its class and companion
 * object.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

internal object ButtonWithAccordionPaneDescriptor : () -> pbandk.MessageDescriptor<ButtonWithAccordionPane> {
    /**
     * The empty list declares no fields for this descriptor.
     */
    override fun invoke(): pbandk.MessageDescriptor<ButtonWithAccordionPane> = MessageDescriptor(
        ButtonWithAccordionPane::class,
        ButtonWithAccordionPane.Companion,
        emptyList()
    )
}
