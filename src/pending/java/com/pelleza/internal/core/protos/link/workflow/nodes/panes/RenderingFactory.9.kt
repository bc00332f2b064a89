package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import unnamed.LambdaBase
import unnamed.NoArgFunction

/**
 * Builds a Rendering with all fields at their proto defaults.
 */
object RenderingFactory : LambdaBase(0), NoArgFunction<SearchAndSelectPane.Rendering> {
    override fun invoke(): SearchAndSelectPane.Rendering = SearchAndSelectPane.Rendering()
}
