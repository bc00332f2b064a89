/*
 * Gives the pbandk schema for this pane's ButtonTapAction, the message under tag 1 of Actions; the
 * import makes the short name ButtonTapAction mean ButtonWithCardsPane.Actions.ButtonTapAction
 * here.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPane.Actions.ButtonTapAction

import pbandk.MessageDescriptor

/**
 * The ButtonTapAction descriptor lists no fields, so any field found when reading this message is
 * not one it declares.
 */
public object ButtonWithCardsPaneButtonTapActionDescriptor :
    Function0<MessageDescriptor<ButtonWithCardsPane.Actions.ButtonTapAction>> {
  override fun invoke(): MessageDescriptor<ButtonWithCardsPane.Actions.ButtonTapAction> =
      MessageDescriptor(
          messageClass = ButtonTapAction::class,
          messageCompanion = ButtonTapAction.Companion,
          fields = listOf()
      )
}
