package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import unnamed.LambdaBase
import unnamed.NoArgFunction

/**
 * Builds an empty TapNoResultsAction, which has no fields.
 */
object TapNoResultsActionFactory :
    LambdaBase(0),
    NoArgFunction<SearchAndSelectPane.Actions.TapNoResultsAction> {
    override fun invoke(): SearchAndSelectPane.Actions.TapNoResultsAction =
        SearchAndSelectPane.Actions.TapNoResultsAction()
}
