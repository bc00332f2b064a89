/*
 * Supplies the top-level transition function and copy functions for Transition, Default and
 * RisingTide. Each runs _create, the caller's block and then _build on the matching Dsl in
 * TransitionKt. JvmName sets the Java class that holds these functions to TransitionKtKt.
 */
@file:JvmName("TransitionKtKt")

package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * The copy keeps the receiver's selected style alternative unless the block sets another or clears
 * it.
 */
public inline fun Pane.Transition.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.TransitionKt.Dsl.() -> Unit): Pane.Transition =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.TransitionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun transition(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.TransitionKt.Dsl.() -> Unit): Pane.Transition =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.TransitionKt.Dsl._create(Pane.Transition.newBuilder()).apply { block() }._build()

public inline fun Pane.Transition.Default.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.TransitionKt.DefaultKt.Dsl.() -> Unit): Pane.Transition.Default =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.TransitionKt.DefaultKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun Pane.Transition.RisingTide.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.TransitionKt.RisingTideKt.Dsl.() -> Unit): Pane.Transition.RisingTide =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.TransitionKt.RisingTideKt.Dsl._create(this.toBuilder()).apply { block() }._build()
