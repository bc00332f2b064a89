/*
 * Gives the pbandk schema for this pane's ExitAction, the message under tag 3 of Actions; with no
 * declared fields, choosing it in Actions writes key 0x1A and a length of 0.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPane.Actions.ExitAction

import pbandk.MessageDescriptor

/**
 * The ExitAction descriptor declares no fields; the message only matters by being present.
 */
public object ButtonWithCardsPaneExitActionDescriptor :
    Function0<MessageDescriptor<ButtonWithCardsPane.Actions.ExitAction>> {
  override fun invoke(): MessageDescriptor<ButtonWithCardsPane.Actions.ExitAction> =
      MessageDescriptor(
          messageClass = ExitAction::class,
          messageCompanion = ExitAction.Companion,
          fields = listOf()
      )
}
