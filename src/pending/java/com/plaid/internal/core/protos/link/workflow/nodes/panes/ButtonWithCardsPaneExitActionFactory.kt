/*
 * Wraps this pane's ExitAction constructor, named through the import, as a singleton no-argument
 * function object.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPane.Actions.ExitAction

/**
 * Each call builds a fresh ExitAction with no fields set.
 */
public object ButtonWithCardsPaneExitActionFactory : Function0<ExitAction> {
  override fun invoke(): ExitAction = ExitAction()
}
