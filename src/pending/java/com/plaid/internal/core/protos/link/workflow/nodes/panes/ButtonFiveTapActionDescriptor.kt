/*
 * Supplies a pbandk message descriptor for ButtonListPane.Actions.ButtonFiveTapAction through a
 * zero-argument function object.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import kotlin.jvm.internal.Lambda
import pbandk.MessageDescriptor

public object ButtonFiveTapActionDescriptor : Lambda<MessageDescriptor<ButtonListPane.Actions.ButtonFiveTapAction>>(0),
    () -> MessageDescriptor<ButtonListPane.Actions.ButtonFiveTapAction> {
    /**
     * Each call builds a new descriptor from the class and its companion; the empty list declares
     * no fields.
     */
    override fun invoke(): MessageDescriptor<ButtonListPane.Actions.ButtonFiveTapAction> = MessageDescriptor(
        ButtonListPane.Actions.ButtonFiveTapAction::class,
        ButtonListPane.Actions.ButtonFiveTapAction.Companion,
        emptyList()
    )
}
