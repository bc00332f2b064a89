/*
 * Builds and edits BetaSwitchSearchAndSelectPane messages, and the Rendering, SearchAPI, Events
 * and Actions messages nested in them, through Kotlin lambdas. A call wraps a builder with the
 * matching Dsl's _create, applies the caller's block to that Dsl, and returns _build's result, so
 * the block always finishes before _build runs. betaSwitchSearchAndSelectPane begins from
 * newBuilder() with no fields set, and each copy extension begins from toBuilder() on its
 * receiver.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Example: betaSwitchSearchAndSelectPane { } with an empty block returns what _build makes of a
 * fresh builder, with no field set by the caller.
 */
public inline fun betaSwitchSearchAndSelectPane(block: BetaSwitchSearchAndSelectPaneKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane {
  val builder = BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.newBuilder()
  return BetaSwitchSearchAndSelectPaneKt.Dsl._create(builder).apply { block() }._build()
}
public inline fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.copy(block: BetaSwitchSearchAndSelectPaneKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane =
  BetaSwitchSearchAndSelectPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.copy(block: BetaSwitchSearchAndSelectPaneKt.RenderingKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering =
  BetaSwitchSearchAndSelectPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * SearchAPI sits inside Rendering, so this copy yields a new SearchAPI only; to change a whole
 * pane, the caller sets it into a Rendering copy and that into a pane copy.
 */
public inline fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.SearchAPI.copy(block: BetaSwitchSearchAndSelectPaneKt.RenderingKt.SearchAPIKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.SearchAPI =
  BetaSwitchSearchAndSelectPaneKt.RenderingKt.SearchAPIKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Events.copy(block: BetaSwitchSearchAndSelectPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Events =
  BetaSwitchSearchAndSelectPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.copy(block: BetaSwitchSearchAndSelectPaneKt.ActionsKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions =
  BetaSwitchSearchAndSelectPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Each action copy is typed to its own Dsl, so a SubmitAction block cannot reach the members of
 * TapNoResultsAction, ExitAction or TapEndOfResultsAction.
 */
public inline fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.SubmitAction.copy(block: BetaSwitchSearchAndSelectPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.SubmitAction =
  BetaSwitchSearchAndSelectPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapNoResultsAction.copy(block: BetaSwitchSearchAndSelectPaneKt.ActionsKt.TapNoResultsActionKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapNoResultsAction =
  BetaSwitchSearchAndSelectPaneKt.ActionsKt.TapNoResultsActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.ExitAction.copy(block: BetaSwitchSearchAndSelectPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.ExitAction =
  BetaSwitchSearchAndSelectPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The block edits a builder taken from toBuilder(), never the receiver itself, which this function
 * only reads.
 */
public inline fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapEndOfResultsAction.copy(block: BetaSwitchSearchAndSelectPaneKt.ActionsKt.TapEndOfResultsActionKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapEndOfResultsAction =
  BetaSwitchSearchAndSelectPaneKt.ActionsKt.TapEndOfResultsActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
