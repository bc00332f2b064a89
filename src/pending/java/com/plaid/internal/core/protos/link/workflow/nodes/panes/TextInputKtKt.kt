/*
 * Compiles into the JVM class TextInputKtKt. textInput builds from a fresh builder, while both
 * copy extensions start from the receiver's toBuilder(), so the block edits a new builder and the
 * receiver keeps its values.
 */
@file:kotlin.jvm.JvmName("TextInputKtKt")

package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Example: if t has secure true and id "a", t.copy { clearSecure() } returns secure false and id
 * "a", while t itself keeps secure true.
 */
inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.TextInput =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun textInput(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.TextInput =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.newBuilder()).apply { block() }._build()
/**
 * Fields the block does not set keep the receiver's values, so copy { toggleMasking = true }
 * preserves enableMasking.
 */
inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.SecureOptions.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputKt.SecureOptionsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.SecureOptions =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputKt.SecureOptionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
