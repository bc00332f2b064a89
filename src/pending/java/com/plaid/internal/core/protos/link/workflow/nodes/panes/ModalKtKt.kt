/*
 * Gives Modal a copy function that rebuilds from toBuilder() through ModalKt.Dsl, so the new
 * message keeps every field the block leaves untouched.
 */
@file:JvmName("ModalKtKt")
@file:JvmMultifileClass

package com.plaid.internal.core.protos.link.workflow.nodes.panes

inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.Modal.copy(block: ModalKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.Modal =
  ModalKt.Dsl._create(this.toBuilder()).apply { block() }._build()
