package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * UserInputPane declares no fields of its own, so it encodes to zero bytes; its nested Actions and
 * Rendering messages have their own descriptors.
 */
public object UserInputPaneDescriptor : () -> MessageDescriptor<UserInputPane> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): MessageDescriptor<UserInputPane> =
      MessageDescriptor(
          messageClass = UserInputPane::class,
          messageCompanion = UserInputPane,
          fields = listOf(),
      )
}
