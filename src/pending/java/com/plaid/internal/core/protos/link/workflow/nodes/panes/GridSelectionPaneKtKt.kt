/*
 * Gives each nested message of GridSelectionPane a copy extension, and the top-level pane a
 * builder function. Each one delegates to the Dsl class nested at the matching depth. Every
 * function follows the same path: get a builder (toBuilder of the receiver, or newBuilder), wrap
 * it with _create, apply the caller's block, then call _build. Because these functions are inline,
 * _create and _build must stay published.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Copies the pane itself; the block edits a fresh builder from toBuilder, so the receiver stays as
 * it was.
 */
inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelection.GridSelectionPane.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelection.GridSelectionPane =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies a Rendering; its Dsl is nested as RenderingKt inside GridSelectionPaneKt, the same way
 * Rendering is nested inside GridSelectionPane.
 */
inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelection.GridSelectionPane.Rendering.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelection.GridSelectionPane.Rendering =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Selection sits two levels down, so its Dsl path is RenderingKt.SelectionKt; a Dsl from another
 * level would not compile here, because _create takes this exact builder type.
 */
inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelection.GridSelectionPane.Rendering.Selection.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.RenderingKt.SelectionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelection.GridSelectionPane.Rendering.Selection =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.RenderingKt.SelectionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies Events, which sits beside Selection under Rendering; the result is a new Events message.
 */
inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelection.GridSelectionPane.Rendering.Events.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelection.GridSelectionPane.Rendering.Events =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies the Actions container through the ActionsKt Dsl.
 */
inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelection.GridSelectionPane.Actions.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelection.GridSelectionPane.Actions =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies a SubmitAction, three levels below the pane, running the block against
 * SubmitActionKt.Dsl.
 */
inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelection.GridSelectionPane.Actions.SubmitAction.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelection.GridSelectionPane.Actions.SubmitAction =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Response is the deepest type here, four levels down; as with the others, _build runs only after
 * the block returns, so an exception in the block produces no message.
 */
inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelection.GridSelectionPane.Actions.SubmitAction.Response.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelection.GridSelectionPane.Actions.SubmitAction.Response =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies an ExitAction, which sits beside SubmitAction under Actions.
 */
inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelection.GridSelectionPane.Actions.ExitAction.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelection.GridSelectionPane.Actions.ExitAction =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Unlike the copies, this starts from newBuilder, so every pane field not set in the block keeps
 * its default.
 */
public inline fun gridSelectionPane(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelection.GridSelectionPane =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.GridSelection.GridSelectionPane.newBuilder()).apply { block() }._build()
