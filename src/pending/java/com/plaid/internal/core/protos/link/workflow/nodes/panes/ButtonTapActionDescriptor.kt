/*
 * Supplies a pbandk descriptor for the field-less ButtonPane.Actions.ButtonTapAction, built anew
 * on every invoke. Callers share one function object through the @JvmField companion instance.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

public class ButtonTapActionDescriptor : () -> MessageDescriptor<ButtonPane.Actions.ButtonTapAction> {
    override fun invoke(): MessageDescriptor<ButtonPane.Actions.ButtonTapAction> = MessageDescriptor(
        ButtonPane.Actions.ButtonTapAction::class,
        ButtonPane.Actions.ButtonTapAction.Companion,
        emptyList()
    )
    public companion object {
        @JvmField
        public val instance: ButtonTapActionDescriptor = ButtonTapActionDescriptor()
    }
}
