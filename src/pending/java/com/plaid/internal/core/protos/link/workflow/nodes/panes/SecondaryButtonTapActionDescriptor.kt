/*
 * Describes ButtonPane.Actions.SecondaryButtonTapAction to pbandk as a message with no fields, and
 * builds a new descriptor on every invoke. The @JvmField companion instance gives Java and Kotlin
 * callers one shared function object to pass along.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

public class SecondaryButtonTapActionDescriptor : () -> MessageDescriptor<ButtonPane.Actions.SecondaryButtonTapAction> {
    override fun invoke(): MessageDescriptor<ButtonPane.Actions.SecondaryButtonTapAction> = MessageDescriptor(
        ButtonPane.Actions.SecondaryButtonTapAction::class,
        ButtonPane.Actions.SecondaryButtonTapAction.Companion,
        emptyList()
    )
    public companion object {
        @JvmField
        public val instance: SecondaryButtonTapActionDescriptor = SecondaryButtonTapActionDescriptor()
    }
}
