/*
 * Supplies a pbandk message descriptor for ButtonListPane.Actions.ButtonFourTapAction through a
 * zero-argument function object.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import kotlin.jvm.internal.Lambda
import pbandk.MessageDescriptor

public object ButtonFourTapActionDescriptor : Lambda<MessageDescriptor<ButtonListPane.Actions.ButtonFourTapAction>>(0),
    () -> MessageDescriptor<ButtonListPane.Actions.ButtonFourTapAction> {
    /**
     * Each call builds a new descriptor from the class and its companion; the empty list declares
     * no fields.
     */
    override fun invoke(): MessageDescriptor<ButtonListPane.Actions.ButtonFourTapAction> = MessageDescriptor(
        ButtonListPane.Actions.ButtonFourTapAction::class,
        ButtonListPane.Actions.ButtonFourTapAction.Companion,
        emptyList()
    )
}
