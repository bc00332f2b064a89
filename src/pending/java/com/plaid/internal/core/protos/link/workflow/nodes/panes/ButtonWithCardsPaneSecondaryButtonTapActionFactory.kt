/*
 * A singleton zero-argument factory for the cards pane's SecondaryButtonTapAction, usable wherever
 * a Function0 that produces this empty action message is expected.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPane.Actions.SecondaryButtonTapAction

/**
 * Each call builds a fresh SecondaryButtonTapAction, which carries no fields.
 */
public object ButtonWithCardsPaneSecondaryButtonTapActionFactory : Function0<SecondaryButtonTapAction> {
  override fun invoke(): SecondaryButtonTapAction = SecondaryButtonTapAction()
}
