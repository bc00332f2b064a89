/*
 * Builds SelectionListItem messages through SelectionListItemKt.Dsl: each function wraps a
 * builder, runs the caller's block on it, then builds an immutable message.
 */
@file:JvmName("SelectionListItemKtKt")

package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Starts from toBuilder(), so the receiver itself is not changed and any field the block leaves
 * alone keeps the receiver's value.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SelectionListItemKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SelectionListItemKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Starts from an empty builder, so fields the block never sets read as protobuf defaults.
 */
public inline fun selectionListItem(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SelectionListItemKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SelectionListItemKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem.newBuilder()).apply { block() }._build()
