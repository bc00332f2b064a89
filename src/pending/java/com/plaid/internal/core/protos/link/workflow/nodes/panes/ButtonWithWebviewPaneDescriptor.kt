/*
 * Supplies a pbandk message descriptor for ButtonWithWebviewPane through one shared callable
 * instance.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

class ButtonWithWebviewPaneDescriptor : Function0<MessageDescriptor<ButtonWithWebviewPane>> {
    /**
     * Each call builds a new descriptor from the class, its companion and an empty field list.
     */
    override fun invoke(): MessageDescriptor<ButtonWithWebviewPane> = MessageDescriptor<ButtonWithWebviewPane>(
        ButtonWithWebviewPane::class,
        ButtonWithWebviewPane.Companion,
        emptyList(),
    )

    companion object {
        val instance = ButtonWithWebviewPaneDescriptor()
    }
}
