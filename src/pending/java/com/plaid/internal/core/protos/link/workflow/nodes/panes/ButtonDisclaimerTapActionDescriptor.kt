/*
 * Describes ButtonPane.Actions.ButtonDisclaimerTapAction to pbandk as a message with no fields,
 * and builds a new descriptor on each invoke. The @JvmField companion instance gives Java and
 * Kotlin callers one shared function object to pass around.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

public class ButtonDisclaimerTapActionDescriptor : () -> MessageDescriptor<ButtonPane.Actions.ButtonDisclaimerTapAction> {
    override fun invoke(): MessageDescriptor<ButtonPane.Actions.ButtonDisclaimerTapAction> = MessageDescriptor(
        ButtonPane.Actions.ButtonDisclaimerTapAction::class,
        ButtonPane.Actions.ButtonDisclaimerTapAction.Companion,
        emptyList()
    )
    public companion object {
        @JvmField
        public val instance: ButtonDisclaimerTapActionDescriptor = ButtonDisclaimerTapActionDescriptor()
    }
}
