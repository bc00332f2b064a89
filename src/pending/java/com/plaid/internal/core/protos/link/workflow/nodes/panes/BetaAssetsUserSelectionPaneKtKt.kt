/*
 * Builds and copies the beta assets user selection pane message and its nested messages with the
 * protobuf Kotlin DSL. Every function hands a builder to the Dsl of the matching nested Kt object,
 * runs the caller's block with that Dsl as receiver, and returns the built, immutable message. The
 * factory at the top begins from an empty builder. Each copy begins from toBuilder() of its
 * receiver, so the receiver is not changed and any field the block leaves alone carries over. The
 * nesting of the Kt objects mirrors the nesting of the message types, e.g. Rendering.Selection
 * pairs with RenderingKt.SelectionKt.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * An empty block yields the pane with every field at its protobuf default.
 */
inline fun betaAssetsUserSelectionPane(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.newBuilder()).apply { block() }._build()
/**
 * Changes made in the block affect only the returned pane; any nested message the block does not
 * touch is taken over as it is.
 */
inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a standalone Rendering. A pane holding the original keeps it until a new pane is built
 * with the result.
 */
inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Selection sits under Rendering, so its Dsl comes from RenderingKt.SelectionKt rather than from
 * the pane's top level.
 */
inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.RenderingKt.SelectionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.RenderingKt.SelectionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Follows the same toBuilder-then-build path for the rendering events, leaving the receiver as it
 * was.
 */
inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Events.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Events =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Follows the same path for the actions message; its nested action types have their own copy
 * functions below.
 */
inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies a submit action on its own; a pane or Actions message holding the original is not
 * affected.
 */
inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Response is nested two levels under Actions, so its Dsl is found at
 * ActionsKt.SubmitActionKt.ResponseKt.
 */
inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Like the other copy functions, this builds a new ExitAction and leaves the receiver unchanged.
 */
inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.ExitAction.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.ExitAction =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
