package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import unnamed.LambdaBase
import unnamed.NoArgFunction

/**
 * Builds an Actions message with no action chosen yet.
 */
object ActionsFactory : LambdaBase(0), NoArgFunction<SearchAndSelectPane.Actions> {
    override fun invoke(): SearchAndSelectPane.Actions = SearchAndSelectPane.Actions()
}
