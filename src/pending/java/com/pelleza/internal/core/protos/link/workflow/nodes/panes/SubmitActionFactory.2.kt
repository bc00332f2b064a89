package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import unnamed.LambdaBase
import unnamed.NoArgFunction

/**
 * Builds an empty SubmitAction, so selected_id starts at the proto3 string default.
 */
object SubmitActionFactory : LambdaBase(0), NoArgFunction<SearchAndSelectPane.Actions.SubmitAction> {
    override fun invoke(): SearchAndSelectPane.Actions.SubmitAction = SearchAndSelectPane.Actions.SubmitAction()
}
