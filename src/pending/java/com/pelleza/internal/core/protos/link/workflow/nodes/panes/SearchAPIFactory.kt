package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import unnamed.LambdaBase
import unnamed.NoArgFunction

/**
 * Builds a SearchAPI with empty strings and empty maps.
 */
object SearchAPIFactory : LambdaBase(0), NoArgFunction<SearchAndSelectPane.Rendering.SearchAPI> {
    override fun invoke(): SearchAndSelectPane.Rendering.SearchAPI = SearchAndSelectPane.Rendering.SearchAPI()
}
