/*
 * Gives LocalizedString a copy function that starts from toBuilder(), applies the block through
 * LocalizedStringKt.Dsl and builds a new message, keeping the fields the block leaves alone.
 */
@file:JvmName("LocalizedStringKtKt")
@file:JvmMultifileClass

package com.plaid.internal.core.protos.link.workflow.nodes.panes

inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString.copy(block: LocalizedStringKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString =
  LocalizedStringKt.Dsl._create(this.toBuilder()).apply { block() }._build()
