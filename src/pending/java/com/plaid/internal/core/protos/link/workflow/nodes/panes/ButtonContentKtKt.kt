/*
 * Entry points for ButtonContent: buttonContent fills an empty builder through the Dsl, while copy
 * starts from the receiver's fields and returns a new message, leaving the receiver unchanged.
 */
@file:kotlin.jvm.JvmName("ButtonContentKtKt")

package com.plaid.internal.core.protos.link.workflow.nodes.panes

public inline fun buttonContent(block: ButtonContentKt.Dsl.() -> Unit): Common.ButtonContent =
  ButtonContentKt.Dsl._create(Common.ButtonContent.newBuilder()).apply { block() }._build()
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonContentKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
