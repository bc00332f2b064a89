@file:kotlin.jvm.JvmName("TextInputKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Returns a new TextInput edited from a builder copy of this one. The receiver is unchanged, and
 * untouched fields, including nested messages such as secureOptions, carry over.
 */
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Starts empty. Message fields stay absent until the block assigns them, so their has methods
 * report false.
 */
inline fun textInput(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.newBuilder()).apply { block() }._build()
/**
 * Copying SecureOptions alone does not change any TextInput that holds it. Assign the result back
 * through secureOptions to take effect.
 */
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.SecureOptions.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputKt.SecureOptionsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.SecureOptions =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputKt.SecureOptionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
