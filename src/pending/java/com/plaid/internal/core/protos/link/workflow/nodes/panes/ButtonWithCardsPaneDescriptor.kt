/*
 * Builds a pbandk descriptor for ButtonWithCardsPane on each call; its field list is empty, so no
 * fields are described.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

public object ButtonWithCardsPaneDescriptor : Function0<MessageDescriptor<ButtonWithCardsPane>> {
  override fun invoke(): MessageDescriptor<ButtonWithCardsPane> = MessageDescriptor(
      messageClass = ButtonWithCardsPane::class,
      messageCompanion = ButtonWithCardsPane.Companion,
      fields = listOf()
  )
}
