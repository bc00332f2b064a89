package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * <pre>
 * Represents navigation state for a pane of the workflow.
 * </pre>
 */
public inline fun Pane.Navigation.copy(block: NavigationKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.Navigation =
  NavigationKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * <pre>
 * Represents navigation state for a pane of the workflow.
 * </pre>
 */
public inline fun navigation(block: NavigationKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.Navigation =
  NavigationKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.Navigation.newBuilder()).apply { block() }._build()
