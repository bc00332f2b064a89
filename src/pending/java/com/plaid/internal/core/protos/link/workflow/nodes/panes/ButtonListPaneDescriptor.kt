/*
 * Supplies a pbandk message descriptor for ButtonListPane through a zero-argument function object.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import kotlin.jvm.internal.Lambda
import pbandk.MessageDescriptor

public object ButtonListPaneDescriptor : Lambda<MessageDescriptor<ButtonListPane>>(0),
    () -> MessageDescriptor<ButtonListPane> {
    /**
     * Each call builds a new descriptor, and the empty list declares no fields.
     */
    override fun invoke(): MessageDescriptor<ButtonListPane> = MessageDescriptor(
        ButtonListPane::class,
        ButtonListPane.Companion,
        emptyList()
    )
}
