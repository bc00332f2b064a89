/*
 * Gives LocalAction a copy function that rebuilds from toBuilder() through LocalActionKt.Dsl, so
 * only the fields assigned in the block change in the new message.
 */
@file:JvmName("LocalActionKtKt")
@file:JvmMultifileClass

package com.plaid.internal.core.protos.link.workflow.nodes.panes

inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction.copy(block: LocalActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction =
  LocalActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
