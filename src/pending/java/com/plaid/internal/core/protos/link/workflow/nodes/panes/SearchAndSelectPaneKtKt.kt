/*
 * Adds copy functions for SearchAndSelectPane and eight of its nested messages, plus a
 * searchAndSelectPane function that builds a fresh pane. Each copy turns the receiver into a
 * builder with toBuilder, passes it to the matching Dsl through _create, runs the block so its
 * assignments land on that builder, and returns the result of _build. The receiver is never
 * modified, and the order create, block, build is fixed by the single expression in each function.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Example: pane.copy { } yields a message equal to pane, since toBuilder copies its fields and the
 * empty block overwrites none of them.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Starts from newBuilder, so every field the block leaves alone keeps its protobuf default in the
 * result.
 */
public inline fun searchAndSelectPane(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.newBuilder()).apply { block() }._build()

/**
 * Returns a separate Rendering; because protobuf messages are immutable, any pane already holding
 * the original still holds the original.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The block runs before _build, so if it throws, the exception propagates, no SearchAPI is
 * returned, and the receiver is left as it was.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.RenderingKt.SearchAPIKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.RenderingKt.SearchAPIKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Assignments go to one builder in order, so a field set twice within the block ends with the
 * value assigned last.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering.Events.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering.Events =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Being inline, the block may use return to leave the enclosing function; in that case _build
 * never runs and no Actions message is produced.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Each call makes its own builder through toBuilder, so two copy calls on the same SubmitAction
 * never see each other's changes.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Calling the internal _create and _build from this public inline function compiles only because
 * they are PublishedApi; after inlining, those calls sit in the caller's code.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.ActionsKt.TapNoResultsActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.ActionsKt.TapNoResultsActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * toBuilder also carries over any unknown fields the ExitAction was parsed with, so they survive
 * into the returned message.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.ExitAction.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.ExitAction =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Even a block that assigns nothing still makes a full builder copy and a build, producing a
 * message equal to the receiver.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.ActionsKt.TapEndOfResultsActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPaneKt.ActionsKt.TapEndOfResultsActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
