/*
 * Builds new SearchInput messages, or changed copies of existing ones, by running the caller's
 * block on a SearchInputKt.Dsl and building the result.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SearchInput.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchInputKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SearchInput =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchInputKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Example: searchInput { id = "q" } returns a message whose id is q, with every other field at its
 * default.
 */
public inline fun searchInput(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchInputKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SearchInput =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchInputKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SearchInput.newBuilder()).apply { block() }._build()
