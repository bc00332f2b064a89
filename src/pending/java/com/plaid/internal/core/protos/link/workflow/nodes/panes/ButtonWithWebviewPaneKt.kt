/*
 * Lets Kotlin code build a ButtonWithWebviewPane message from a block, or copy it or any of its
 * nested Rendering, Events, Actions, tap and exit action messages with chosen fields changed. Each
 * function takes a protobuf builder, hands it to the matching Dsl through _create, runs the block
 * against that Dsl, and returns what _build yields. Only buttonWithWebviewPane starts from
 * newBuilder. Every copy function starts from the receiver's toBuilder, so the receiver's own
 * fields are left as they were. Each call keeps its builder to itself, so no state is shared
 * between calls.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane

/**
 * If block throws, the exception leaves this function before _build runs, and the partly filled
 * builder is dropped with it.
 */
public inline fun buttonWithWebviewPane(block: ButtonWithWebviewPaneKt.Dsl.() -> Unit):
    ButtonWithWebviewPane {
  val builder = ButtonWithWebviewPane.newBuilder()
  val dsl = com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.Dsl._create(builder)
  val _result = dsl.apply { block() }._build()
  return _result
}

/**
 * Example: a copy whose block sets nothing returns a message whose field values match the
 * receiver's, because toBuilder carries all of them over.
 */
public inline fun ButtonWithWebviewPane.copy(block: ButtonWithWebviewPaneKt.Dsl.() -> Unit): ButtonWithWebviewPane {
  val dsl = com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.Dsl._create(this.toBuilder())
  val _result = dsl.apply { block() }._build()
  return _result
}

public inline fun ButtonWithWebviewPane.Rendering.copy(block: ButtonWithWebviewPaneKt.RenderingKt.Dsl.() -> Unit):
    ButtonWithWebviewPane.Rendering {
  val dsl = com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.RenderingKt.Dsl._create(this.toBuilder())
  val _result = dsl.apply { block() }._build()
  return _result
}

public inline fun ButtonWithWebviewPane.Rendering.Events.copy(block: ButtonWithWebviewPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit):
    ButtonWithWebviewPane.Rendering.Events {
  val dsl =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder())
  val _result = dsl.apply { block() }._build()
  return _result
}

public inline fun ButtonWithWebviewPane.Actions.copy(block: ButtonWithWebviewPaneKt.ActionsKt.Dsl.() -> Unit):
    ButtonWithWebviewPane.Actions {
  val dsl = com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.Dsl._create(this.toBuilder())
  val _result = dsl.apply { block() }._build()
  return _result
}

/**
 * The disclaimer tap action is copied on its own, as are the other actions below. The result is a
 * separate message, and any Actions message that holds the original does not change.
 */
public inline fun ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction.copy(
  block: ButtonWithWebviewPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl.() -> Unit,
): ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction {
  val dsl =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(this.toBuilder())
  val _result = dsl.apply { block() }._build()
  return _result
}

public inline fun ButtonWithWebviewPane.Actions.ButtonTapAction.copy(
  block: ButtonWithWebviewPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> Unit,
): ButtonWithWebviewPane.Actions.ButtonTapAction {
  val dsl =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(this.toBuilder())
  val _result = dsl.apply { block() }._build()
  return _result
}

public inline fun ButtonWithWebviewPane.Actions.SecondaryButtonTapAction.copy(
  block: ButtonWithWebviewPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> Unit,
): ButtonWithWebviewPane.Actions.SecondaryButtonTapAction {
  val dsl =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder())
  val _result = dsl.apply { block() }._build()
  return _result
}

public inline fun ButtonWithWebviewPane.Actions.ExitAction.copy(
  block: ButtonWithWebviewPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit,
): ButtonWithWebviewPane.Actions.ExitAction {
  val dsl =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder())
  val _result = dsl.apply { block() }._build()
  return _result
}
