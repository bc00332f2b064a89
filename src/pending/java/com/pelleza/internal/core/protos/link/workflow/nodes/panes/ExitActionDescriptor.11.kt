package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * ExitAction has no fields; only its presence in the Actions oneof carries meaning.
 */
public object ExitActionDescriptor : () -> MessageDescriptor<UserInputPane.Actions.ExitAction> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): MessageDescriptor<UserInputPane.Actions.ExitAction> =
      MessageDescriptor(
          messageClass = UserInputPane.Actions.ExitAction::class,
          messageCompanion = UserInputPane.Actions.ExitAction,
          fields = listOf(),
      )
}
