package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * The tap action carries no payload, so the field list is empty and the message encodes to zero
 * bytes.
 */
public object ButtonDisclaimerTapActionDescriptor :
    () -> MessageDescriptor<UserInputPane.Actions.ButtonDisclaimerTapAction> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): MessageDescriptor<UserInputPane.Actions.ButtonDisclaimerTapAction> =
      MessageDescriptor(
          messageClass = UserInputPane.Actions.ButtonDisclaimerTapAction::class,
          messageCompanion = UserInputPane.Actions.ButtonDisclaimerTapAction,
          fields = listOf(),
      )
}
