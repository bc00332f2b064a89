package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import unnamed.LambdaBase
import unnamed.NoArgFunction

/**
 * Builds an empty ExitAction, with no fields to set; used where the message type needs a default
 * instance.
 */
object ExitActionFactory : LambdaBase(0), NoArgFunction<SearchAndSelectPane.Actions.ExitAction> {
    override fun invoke(): SearchAndSelectPane.Actions.ExitAction = SearchAndSelectPane.Actions.ExitAction()
}
