/*
 * Supplies a pbandk message descriptor for ButtonListPane.Actions.ButtonThreeTapAction through a
 * zero-argument function object.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import kotlin.jvm.internal.Lambda
import pbandk.MessageDescriptor

public object ButtonThreeTapActionDescriptor : Lambda<MessageDescriptor<ButtonListPane.Actions.ButtonThreeTapAction>>(0),
    () -> MessageDescriptor<ButtonListPane.Actions.ButtonThreeTapAction> {
    /**
     * Each call builds a new descriptor from the class and its companion object; the empty list
     * declares no fields.
     */
    override fun invoke(): MessageDescriptor<ButtonListPane.Actions.ButtonThreeTapAction> = MessageDescriptor(
        ButtonListPane.Actions.ButtonThreeTapAction::class,
        ButtonListPane.Actions.ButtonThreeTapAction.Companion,
        emptyList()
    )
}
