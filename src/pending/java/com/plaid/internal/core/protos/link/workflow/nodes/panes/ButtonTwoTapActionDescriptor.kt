/*
 * Supplies a pbandk message descriptor for ButtonListPane.Actions.ButtonTwoTapAction through a
 * zero-argument function object.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import kotlin.jvm.internal.Lambda
import pbandk.MessageDescriptor

public object ButtonTwoTapActionDescriptor : Lambda<MessageDescriptor<ButtonListPane.Actions.ButtonTwoTapAction>>(0),
    () -> MessageDescriptor<ButtonListPane.Actions.ButtonTwoTapAction> {
    /**
     * Each call builds a new descriptor from the class and its companion; the empty list declares
     * no fields.
     */
    override fun invoke(): MessageDescriptor<ButtonListPane.Actions.ButtonTwoTapAction> = MessageDescriptor(
        ButtonListPane.Actions.ButtonTwoTapAction::class,
        ButtonListPane.Actions.ButtonTwoTapAction.Companion,
        emptyList()
    )
}
