/*
 * Gives Button.ButtonPane and its nested Rendering, Events and Actions messages the same
 * receiver-lambda building and editing. Every function passes a builder to the matching
 * Dsl._create, lets the block set fields on that Dsl, and returns what _build produces. buttonPane
 * begins from newBuilder(), while each copy begins from the receiver's toBuilder().
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Fields the block leaves alone stay at the builder's defaults.
 */
public inline fun buttonPane(block: ButtonPaneKt.Dsl.() -> Unit): Button.ButtonPane =
  ButtonPaneKt.Dsl._create(Button.ButtonPane.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun Button.ButtonPane.copy(block: ButtonPaneKt.Dsl.() -> Unit): Button.ButtonPane =
  ButtonPaneKt.Dsl._create(toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun Button.ButtonPane.Rendering.copy(block: ButtonPaneKt.RenderingKt.Dsl.() -> Unit): Button.ButtonPane.Rendering =
  ButtonPaneKt.RenderingKt.Dsl._create(toBuilder()).apply { block() }._build()

/**
 * Events is nested inside Rendering, so its Dsl lives under RenderingKt.EventsKt rather than
 * directly under ButtonPaneKt.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Button.ButtonPane.Rendering.Events.copy(block: ButtonPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit):
    Button.ButtonPane.Rendering.Events =
  ButtonPaneKt.RenderingKt.EventsKt.Dsl._create(toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun Button.ButtonPane.Actions.copy(block: ButtonPaneKt.ActionsKt.Dsl.() -> Unit): Button.ButtonPane.Actions =
  ButtonPaneKt.ActionsKt.Dsl._create(toBuilder()).apply { block() }._build()

/**
 * Each action message has its own Dsl under ActionsKt, and the block can only set fields of that
 * action.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Button.ButtonPane.Actions.ButtonDisclaimerTapAction.copy(block: ButtonPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl.()
    -> Unit): Button.ButtonPane.Actions.ButtonDisclaimerTapAction =
  ButtonPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun Button.ButtonPane.Actions.ButtonTapAction.copy(block: ButtonPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> Unit):
    Button.ButtonPane.Actions.ButtonTapAction =
  ButtonPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun Button.ButtonPane.Actions.SecondaryButtonTapAction.copy(block: ButtonPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.()
    -> Unit): Button.ButtonPane.Actions.SecondaryButtonTapAction =
  ButtonPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun Button.ButtonPane.Actions.TertiaryButtonTapAction.copy(block: ButtonPaneKt.ActionsKt.TertiaryButtonTapActionKt.Dsl.()
    -> Unit): Button.ButtonPane.Actions.TertiaryButtonTapAction =
  ButtonPaneKt.ActionsKt.TertiaryButtonTapActionKt.Dsl._create(toBuilder()).apply { block() }._build()

/**
 * Shares its name with the ButtonList ExitAction copy in this package; the receiver type picks
 * which one runs.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Button.ButtonPane.Actions.ExitAction.copy(block: ButtonPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit):
    Button.ButtonPane.Actions.ExitAction =
  ButtonPaneKt.ActionsKt.ExitActionKt.Dsl._create(toBuilder()).apply { block() }._build()
