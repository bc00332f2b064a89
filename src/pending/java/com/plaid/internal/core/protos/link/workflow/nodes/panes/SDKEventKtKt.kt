/*
 * Gives callers their entry points for SDKEvent and Metadata messages: each function wraps a
 * builder in the matching Dsl, runs the block on it and returns the built message.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * toBuilder starts from the receiver's current fields, so the block overrides only what it assigns
 * and the receiver stays unchanged; e.copy { eventName = "b" } keeps e's metadata.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKEventKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKEventKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun sDKEvent(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKEventKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKEventKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent.newBuilder()).apply { block() }._build()

/**
 * Returns a new Metadata only; an SDKEvent already holding the old one keeps it until a copy of
 * that event assigns the new value.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent.Metadata.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKEventKt.MetadataKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent.Metadata =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKEventKt.MetadataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
