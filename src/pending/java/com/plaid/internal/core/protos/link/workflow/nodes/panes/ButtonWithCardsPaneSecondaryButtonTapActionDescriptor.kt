/*
 * A singleton Function0 that builds the pbandk MessageDescriptor for the cards pane's
 * SecondaryButtonTapAction, pairing the Kotlin class with its companion object.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPane.Actions.SecondaryButtonTapAction

import pbandk.MessageDescriptor

/**
 * The SecondaryButtonTapAction descriptor lists no fields, like the other two action messages.
 */
public object ButtonWithCardsPaneSecondaryButtonTapActionDescriptor :
    Function0<MessageDescriptor<SecondaryButtonTapAction>> {
  /**
   * Each invocation builds a new descriptor object instead of returning a cached one.
   */
  override fun invoke(): MessageDescriptor<SecondaryButtonTapAction> =
      MessageDescriptor(
          messageClass = SecondaryButtonTapAction::class,
          messageCompanion = SecondaryButtonTapAction.Companion,
          fields = listOf()
      )
}
