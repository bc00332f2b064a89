/*
 * Builds and edits ButtonList.ButtonListPane messages and their nested Rendering, Events and
 * Actions messages through Kotlin receiver lambdas. Each function wraps a builder with the
 * matching Dsl._create, runs the caller's block on that Dsl, then calls _build, so edits made in
 * the block are all in place before the message is built. The factory starts from an empty
 * builder, while each copy starts from the receiver's toBuilder(), so only the fields the block
 * sets differ from the receiver.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Because the builder comes from newBuilder(), any field the block leaves unset stays at its
 * default, so an empty block yields a default pane.
 */
public inline fun buttonListPane(block: ButtonListPaneKt.Dsl.() -> Unit): ButtonList.ButtonListPane =
  ButtonListPaneKt.Dsl._create(ButtonList.ButtonListPane.newBuilder()).apply { block() }._build()

/**
 * JvmSynthetic hides this copy from Java callers, and being inline, the block is expanded at the
 * call site without allocating a lambda object.
 */
@kotlin.jvm.JvmSynthetic
public inline fun ButtonList.ButtonListPane.copy(block: ButtonListPaneKt.Dsl.() -> Unit): ButtonList.ButtonListPane =
  ButtonListPaneKt.Dsl._create(toBuilder()).apply { block() }._build()

/**
 * Returns a new Rendering built from the receiver's values plus the block's changes, and does not
 * change the pane that holds the receiver.
 */
@kotlin.jvm.JvmSynthetic
public inline fun ButtonList.ButtonListPane.Rendering.copy(block: ButtonListPaneKt.RenderingKt.Dsl.() -> Unit):
    ButtonList.ButtonListPane.Rendering =
  ButtonListPaneKt.RenderingKt.Dsl._create(toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun ButtonList.ButtonListPane.Rendering.Events.copy(block: ButtonListPaneKt.RenderingKt.EventsKt.Dsl.()
    -> Unit): ButtonList.ButtonListPane.Rendering.Events =
  ButtonListPaneKt.RenderingKt.EventsKt.Dsl._create(toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun ButtonList.ButtonListPane.Actions.copy(block: ButtonListPaneKt.ActionsKt.Dsl.() -> Unit): ButtonList.ButtonListPane.Actions =
  ButtonListPaneKt.ActionsKt.Dsl._create(toBuilder()).apply { block() }._build()

/**
 * Each tap action has its own Dsl class nested under ActionsKt, so the block's receiver type
 * limits it to that action's fields.
 */
@kotlin.jvm.JvmSynthetic
public inline fun ButtonList.ButtonListPane.Actions.ButtonOneTapAction.copy(block: ButtonListPaneKt.ActionsKt.ButtonOneTapActionKt.Dsl.()
    -> Unit): ButtonList.ButtonListPane.Actions.ButtonOneTapAction =
  ButtonListPaneKt.ActionsKt.ButtonOneTapActionKt.Dsl._create(toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun ButtonList.ButtonListPane.Actions.ButtonTwoTapAction.copy(block: ButtonListPaneKt.ActionsKt.ButtonTwoTapActionKt.Dsl.()
    -> Unit): ButtonList.ButtonListPane.Actions.ButtonTwoTapAction =
  ButtonListPaneKt.ActionsKt.ButtonTwoTapActionKt.Dsl._create(toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun ButtonList.ButtonListPane.Actions.ButtonThreeTapAction.copy(block: ButtonListPaneKt.ActionsKt.ButtonThreeTapActionKt.Dsl.()
    -> Unit): ButtonList.ButtonListPane.Actions.ButtonThreeTapAction =
  ButtonListPaneKt.ActionsKt.ButtonThreeTapActionKt.Dsl._create(toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun ButtonList.ButtonListPane.Actions.ButtonFourTapAction.copy(block: ButtonListPaneKt.ActionsKt.ButtonFourTapActionKt.Dsl.()
    -> Unit): ButtonList.ButtonListPane.Actions.ButtonFourTapAction =
  ButtonListPaneKt.ActionsKt.ButtonFourTapActionKt.Dsl._create(toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun ButtonList.ButtonListPane.Actions.ButtonFiveTapAction.copy(block: ButtonListPaneKt.ActionsKt.ButtonFiveTapActionKt.Dsl.()
    -> Unit): ButtonList.ButtonListPane.Actions.ButtonFiveTapAction =
  ButtonListPaneKt.ActionsKt.ButtonFiveTapActionKt.Dsl._create(toBuilder()).apply { block() }._build()

/**
 * This ExitAction is ButtonList's own nested type, separate from
 * Button.ButtonPane.Actions.ExitAction, so the two same-named copy functions in this package
 * resolve by receiver type.
 */
@kotlin.jvm.JvmSynthetic
public inline fun ButtonList.ButtonListPane.Actions.ExitAction.copy(block: ButtonListPaneKt.ActionsKt.ExitActionKt.Dsl.()
    -> Unit): ButtonList.ButtonListPane.Actions.ExitAction =
  ButtonListPaneKt.ActionsKt.ExitActionKt.Dsl._create(toBuilder()).apply { block() }._build()
