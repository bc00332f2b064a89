/*
 * Supplies a pbandk message descriptor for ButtonListPane.Actions.ButtonOneTapAction through a
 * zero-argument function object.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import kotlin.jvm.internal.Lambda
import pbandk.MessageDescriptor

public object ButtonOneTapActionDescriptor : Lambda<MessageDescriptor<ButtonListPane.Actions.ButtonOneTapAction>>(0),
    () -> MessageDescriptor<ButtonListPane.Actions.ButtonOneTapAction> {
    /**
     * Each call builds a new descriptor from the class and its companion; the empty list declares
     * no fields.
     */
    override fun invoke(): MessageDescriptor<ButtonListPane.Actions.ButtonOneTapAction> = MessageDescriptor(
        ButtonListPane.Actions.ButtonOneTapAction::class,
        ButtonListPane.Actions.ButtonOneTapAction.Companion,
        emptyList()
    )
}
