/*
 * Gives two entry points into the GridSelectionImageItem DSL. Both wrap a builder, run the
 * caller's block on the Dsl, then build.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Starts from toBuilder, so any field the block leaves alone keeps this message's value; the
 * receiver is not changed.
 */
inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.GridSelectionImageItem.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelectionImageItemKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.GridSelectionImageItem =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelectionImageItemKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Starts from newBuilder, so any field the block does not set keeps its default.
 */
inline fun gridSelectionImageItem(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelectionImageItemKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.GridSelectionImageItem =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelectionImageItemKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.GridSelectionImageItem.newBuilder()).apply { block() }._build()
