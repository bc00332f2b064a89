package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import unnamed.LambdaBase
import unnamed.NoArgFunction

/**
 * Builds Events with every event slot unset and on_appear as an empty list.
 */
object EventsFactory : LambdaBase(0), NoArgFunction<SearchAndSelectPane.Rendering.Events> {
    override fun invoke(): SearchAndSelectPane.Rendering.Events = SearchAndSelectPane.Rendering.Events()
}
