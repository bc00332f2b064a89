/*
 * Wraps this pane's ButtonTapAction constructor, resolved through the import, as a singleton
 * no-argument function object.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPane.Actions.ButtonTapAction

/**
 * Each call builds a fresh ButtonTapAction, which carries no fields.
 */
public object ButtonWithCardsPaneButtonTapActionFactory : Function0<ButtonTapAction> {
  override fun invoke(): ButtonTapAction = ButtonTapAction()
}
