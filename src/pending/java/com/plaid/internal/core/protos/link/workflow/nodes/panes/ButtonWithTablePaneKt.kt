/*
 * Gives Kotlin code a block style for building the ButtonWithTablePane message, and for copying it
 * or its nested Rendering, TableRow, Events, Actions and action messages with some fields changed.
 * Every function follows one path: get a protobuf builder, wrap it in the matching Dsl through
 * _create, run the caller's block with that Dsl as receiver, then return what _build yields.
 * buttonWithTablePane starts from an empty builder. Each copy starts from toBuilder of the
 * receiver, so the receiver keeps its own values. Each call works on its own builder, so calls
 * share no state and need no ordering.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane

/**
 * Fields the block never sets stay at their protobuf defaults, so an empty block yields an empty
 * pane. Because the function is inline, a bare return inside block leaves the calling function
 * before _build runs, and no pane is produced.
 */
public inline fun buttonWithTablePane(block: ButtonWithTablePaneKt.Dsl.() -> Unit): ButtonWithTablePane {
  val builder = ButtonWithTablePane.newBuilder()
  val dsl = com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.Dsl._create(builder)
  val _result = dsl.apply { block() }._build()
  return _result
}

/**
 * toBuilder fills the builder with the receiver's current fields, so the result differs from the
 * receiver only in the fields the block sets.
 */
public inline fun ButtonWithTablePane.copy(block: ButtonWithTablePaneKt.Dsl.() -> Unit): ButtonWithTablePane {
  val dsl = com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.Dsl._create(this.toBuilder())
  val _result = dsl.apply { block() }._build()
  return _result
}

public inline fun ButtonWithTablePane.Rendering.copy(block: ButtonWithTablePaneKt.RenderingKt.Dsl.() -> Unit):
    ButtonWithTablePane.Rendering {
  val dsl = com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.RenderingKt.Dsl._create(this.toBuilder())
  val _result = dsl.apply { block() }._build()
  return _result
}

public inline fun ButtonWithTablePane.Rendering.TableRow.copy(
  block: ButtonWithTablePaneKt.RenderingKt.TableRowKt.Dsl.() -> Unit,
): ButtonWithTablePane.Rendering.TableRow {
  val dsl =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.RenderingKt.TableRowKt.Dsl._create(this.toBuilder())
  val _result = dsl.apply { block() }._build()
  return _result
}

public inline fun ButtonWithTablePane.Rendering.Events.copy(
  block: ButtonWithTablePaneKt.RenderingKt.EventsKt.Dsl.() -> Unit,
): ButtonWithTablePane.Rendering.Events {
  val dsl =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder())
  val _result = dsl.apply { block() }._build()
  return _result
}

public inline fun ButtonWithTablePane.Actions.copy(block: ButtonWithTablePaneKt.ActionsKt.Dsl.() -> Unit):
    ButtonWithTablePane.Actions {
  val dsl = com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.ActionsKt.Dsl._create(this.toBuilder())
  val _result = dsl.apply { block() }._build()
  return _result
}

/**
 * The block's receiver here is the ButtonTapAction Dsl, so its changes go only into a new
 * ButtonTapAction. Any Actions message that holds the original still has the old action.
 */
public inline fun ButtonWithTablePane.Actions.ButtonTapAction.copy(
  block: ButtonWithTablePaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> Unit,
): ButtonWithTablePane.Actions.ButtonTapAction {
  val dsl =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(this.toBuilder())
  val _result = dsl.apply { block() }._build()
  return _result
}

public inline fun ButtonWithTablePane.Actions.SecondaryButtonTapAction.copy(
  block: ButtonWithTablePaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> Unit,
): ButtonWithTablePane.Actions.SecondaryButtonTapAction {
  val dsl =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder())
  val _result = dsl.apply { block() }._build()
  return _result
}

public inline fun ButtonWithTablePane.Actions.ExitAction.copy(
  block: ButtonWithTablePaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit,
): ButtonWithTablePane.Actions.ExitAction {
  val dsl =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder())
  val _result = dsl.apply { block() }._build()
  return _result
}
