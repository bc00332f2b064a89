/*
 * Gives ListItem a copy function: it starts from toBuilder() of the existing message, applies the
 * block through ListItemKt.Dsl and builds a new message, so untouched fields keep their values.
 */
@file:JvmName("ListItemKtKt")
@file:JvmMultifileClass

package com.plaid.internal.core.protos.link.workflow.nodes.panes

inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem.copy(block: ListItemKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem =
  ListItemKt.Dsl._create(this.toBuilder()).apply { block() }._build()
