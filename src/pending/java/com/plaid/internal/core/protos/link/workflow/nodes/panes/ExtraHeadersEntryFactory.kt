/*
 * Gives back a new ExtraHeadersEntry built with its constructor defaults each time it is invoked,
 * so callers get an empty message.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import unnamed.LambdaBase
import unnamed.NoArgFunction

object ExtraHeadersEntryFactory :
    LambdaBase(0),
    NoArgFunction<SearchAndSelectPane.Rendering.SearchAPI.ExtraHeadersEntry> {
    override fun invoke(): SearchAndSelectPane.Rendering.SearchAPI.ExtraHeadersEntry =
        SearchAndSelectPane.Rendering.SearchAPI.ExtraHeadersEntry()
}
