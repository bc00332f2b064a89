/*
 * Returns a new ButtonWithCardsPane, built with default values, on every call.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

public object ButtonWithCardsPaneFactory : Function0<ButtonWithCardsPane> {
  override fun invoke(): ButtonWithCardsPane = ButtonWithCardsPane()
}
