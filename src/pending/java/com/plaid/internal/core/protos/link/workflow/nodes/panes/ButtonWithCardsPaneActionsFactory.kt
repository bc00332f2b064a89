/*
 * Wraps the Actions constructor as a singleton function object yielding an empty Actions for
 * callers to fill.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Each call builds an Actions with no oneof member set.
 */
public object ButtonWithCardsPaneActionsFactory : Function0<ButtonWithCardsPane.Actions> {
  override fun invoke(): ButtonWithCardsPane.Actions = ButtonWithCardsPane.Actions()
}
