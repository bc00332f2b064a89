/*
 * Adds the entry points for building SinkPane messages and for copying SinkPane, Rendering, Events
 * and Actions messages through the DSL classes in SinkPaneKt. Each copy runs its block on a Dsl
 * wrapped around the receiver's toBuilder(). The receiver stays unchanged, and untouched fields
 * carry over into the new message.
 */
@file:JvmName("SinkPaneKtKt")

package com.plaid.internal.core.protos.link.workflow.nodes.panes

public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun sinkPane(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.newBuilder()).apply { block() }._build()

/**
 * Example: r.copy { publicToken = t } returns a new Rendering that holds t and every other field
 * of r.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Setting events on a Rendering replaces the whole sub-message. To add one event, copy the old
 * Events and assign the result back: rendering.copy { events = events.copy { onAppear += e } }.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.Events.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.Events =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Actions.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Actions =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
