/*
 * Zero-argument function that returns a new ButtonWithCardsPane.Rendering.Card on each call.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPane.Rendering.Card

public object CardFactory : Function0<Card> {
  override fun invoke(): Card = Card()
}
