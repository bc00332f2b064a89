/*
 * Returns a new ResponseResultItemKeyPathMappingEntry built with its constructor defaults each
 * time it is invoked, so callers get an empty message instance.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import unnamed.LambdaBase
import unnamed.NoArgFunction

object ResponseResultItemKeyPathMappingEntryFactory :
    LambdaBase(0),
    NoArgFunction<SearchAndSelectPane.Rendering.SearchAPI.ResponseResultItemKeyPathMappingEntry> {
    override fun invoke(): SearchAndSelectPane.Rendering.SearchAPI.ResponseResultItemKeyPathMappingEntry =
        SearchAndSelectPane.Rendering.SearchAPI.ResponseResultItemKeyPathMappingEntry()
}
