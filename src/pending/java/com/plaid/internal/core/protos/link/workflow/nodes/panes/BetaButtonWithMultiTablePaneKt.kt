/*
 * Builds and edits BetaButtonWithMultiTablePane messages, and the Rendering and Actions messages
 * nested in them, through Kotlin lambdas instead of direct builder calls. Each function wraps a
 * builder in the matching Dsl with _create, runs the caller's block with that Dsl as its receiver,
 * then returns what _build makes of the same builder. The top-level function starts from an empty
 * builder from newBuilder(). Every copy extension starts from the receiver's toBuilder(), so
 * fields the block leaves alone keep the receiver's values.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Because the function is inline, block is expanded at the call site, and inside it this is the
 * Dsl, so its setters are written unqualified.
 */
public inline fun betaButtonWithMultiTablePane(block: BetaButtonWithMultiTablePaneKt.Dsl.() -> Unit): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane {
  val builder = BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.newBuilder()
  // apply returns the Dsl itself, so _build runs on the builder that block has just edited;
  // calling _build before block would leave the block's changes out.
  return BetaButtonWithMultiTablePaneKt.Dsl._create(builder).apply { block() }._build()
}
/**
 * For example, pane.copy { } with an empty block sets nothing on the builder, so the result
 * carries the same field values as pane.
 */
public inline fun BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.copy(block: BetaButtonWithMultiTablePaneKt.Dsl.() -> Unit): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane =
  BetaButtonWithMultiTablePaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.copy(block: BetaButtonWithMultiTablePaneKt.RenderingKt.Dsl.() -> Unit): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering =
  BetaButtonWithMultiTablePaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table.copy(block: BetaButtonWithMultiTablePaneKt.RenderingKt.TableKt.Dsl.() -> Unit): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table =
  BetaButtonWithMultiTablePaneKt.RenderingKt.TableKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * This copy returns only the new TableRow and touches no enclosing Table or Rendering, so the
 * caller must set it back into a Table copy, and that into a Rendering copy, for the change to
 * reach a pane.
 */
public inline fun BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow.copy(block: BetaButtonWithMultiTablePaneKt.RenderingKt.TableRowKt.Dsl.() -> Unit): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow =
  BetaButtonWithMultiTablePaneKt.RenderingKt.TableRowKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Events.copy(block: BetaButtonWithMultiTablePaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Events =
  BetaButtonWithMultiTablePaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.copy(block: BetaButtonWithMultiTablePaneKt.ActionsKt.Dsl.() -> Unit): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions =
  BetaButtonWithMultiTablePaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Each nested action has its own copy typed to its own Dsl, so a block here reaches only
 * ButtonDisclaimerTapAction's members.
 */
public inline fun BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonDisclaimerTapAction.copy(block: BetaButtonWithMultiTablePaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl.() -> Unit): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonDisclaimerTapAction =
  BetaButtonWithMultiTablePaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonTapAction.copy(block: BetaButtonWithMultiTablePaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> Unit): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonTapAction =
  BetaButtonWithMultiTablePaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.SecondaryButtonTapAction.copy(block: BetaButtonWithMultiTablePaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> Unit): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.SecondaryButtonTapAction =
  BetaButtonWithMultiTablePaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ExitAction.copy(block: BetaButtonWithMultiTablePaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ExitAction =
  BetaButtonWithMultiTablePaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
