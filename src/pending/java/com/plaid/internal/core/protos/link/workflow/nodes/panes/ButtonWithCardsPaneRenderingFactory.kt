/*
 * A singleton zero-argument function object that creates default ButtonWithCardsPane Rendering
 * messages wherever a Function0 factory is expected.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Each call builds a Rendering with every field unset and cards empty.
 */
public object ButtonWithCardsPaneRenderingFactory : Function0<ButtonWithCardsPane.Rendering> {
  override fun invoke(): ButtonWithCardsPane.Rendering = ButtonWithCardsPane.Rendering()
}
