/*
 * Wraps the nested Events constructor as a singleton function object yielding a blank Events
 * value.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Each call builds an Events with on_appear empty and both tap events unset.
 */
public object ButtonWithCardsPaneEventsFactory : Function0<ButtonWithCardsPane.Rendering.Events> {
  override fun invoke(): ButtonWithCardsPane.Rendering.Events = ButtonWithCardsPane.Rendering.Events()
}
