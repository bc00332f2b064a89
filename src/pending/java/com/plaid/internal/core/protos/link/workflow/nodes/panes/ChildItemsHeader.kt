/*
 * Builds a Common.ChildItemsHeader by running a DSL block on a new builder, or, for copy, on a
 * builder seeded from an existing message, leaving the original untouched.
 */
@file:JvmName("ChildItemsHeaderKtKt")

package com.plaid.internal.core.protos.link.workflow.nodes.panes

public inline fun childItemsHeader(block: ChildItemsHeaderKt.Dsl.() -> Unit): Common.ChildItemsHeader =
  ChildItemsHeaderKt.Dsl._create(Common.ChildItemsHeader.newBuilder()).apply { block() }._build()
public inline fun Common.ChildItemsHeader.copy(block: ChildItemsHeaderKt.Dsl.() -> Unit): Common.ChildItemsHeader =
  ChildItemsHeaderKt.Dsl._create(this.toBuilder()).apply { block() }._build()
