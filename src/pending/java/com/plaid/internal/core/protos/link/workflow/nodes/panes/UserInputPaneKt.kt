/*
 * Gives Kotlin DSL entry points for creating and changing UserInputPane messages and the messages
 * nested inside it. Each function wraps a builder in the matching Dsl through _create, runs the
 * caller's block with that Dsl as receiver, then calls _build to get an immutable message. The
 * copy extensions start from toBuilder() of an existing message, while userInputPane starts from
 * an empty builder. Because the functions are inline, the block is inlined at the call site rather
 * than passed as a separate lambda object.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Starts from toBuilder(), so any field the block does not touch keeps this message's value, and
 * the receiver itself is left unchanged.
 */
public inline fun UserInput.UserInputPane.copy(block: UserInputPaneKt.Dsl.() -> Unit): UserInput.UserInputPane =
  UserInputPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Starts from newBuilder(), so fields the block leaves unset keep their protobuf defaults.
 */
public inline fun userInputPane(block: UserInputPaneKt.Dsl.() -> Unit): UserInput.UserInputPane =
  UserInputPaneKt.Dsl._create(UserInput.UserInputPane.newBuilder()).apply { block() }._build()

/**
 * Dsl types nest the same way the messages do, so Rendering pairs with RenderingKt.Dsl.
 */
public inline fun UserInput.UserInputPane.Rendering.copy(block: UserInputPaneKt.RenderingKt.Dsl.() -> Unit): UserInput.UserInputPane.Rendering =
  UserInputPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun UserInput.UserInputPane.Rendering.Prompt.copy(block: UserInputPaneKt.RenderingKt.PromptKt.Dsl.() -> Unit): UserInput.UserInputPane.Rendering.Prompt =
  UserInputPaneKt.RenderingKt.PromptKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Events sits under Rendering, so its Dsl is reached through RenderingKt.EventsKt.
 */
public inline fun UserInput.UserInputPane.Rendering.Events.copy(block: UserInputPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): UserInput.UserInputPane.Rendering.Events =
  UserInputPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun UserInput.UserInputPane.Actions.copy(block: UserInputPaneKt.ActionsKt.Dsl.() -> Unit): UserInput.UserInputPane.Actions =
  UserInputPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction.copy(block: UserInputPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl.() -> Unit): UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction =
  UserInputPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun UserInput.UserInputPane.Actions.SubmitAction.copy(block: UserInputPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> Unit): UserInput.UserInputPane.Actions.SubmitAction =
  UserInputPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Response is two levels below Actions, so its Dsl path runs through
 * ActionsKt.SubmitActionKt.ResponseKt.
 */
public inline fun UserInput.UserInputPane.Actions.SubmitAction.Response.copy(block: UserInputPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl.() -> Unit): UserInput.UserInputPane.Actions.SubmitAction.Response =
  UserInputPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun UserInput.UserInputPane.Actions.SecondaryButtonTapAction.copy(block: UserInputPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> Unit): UserInput.UserInputPane.Actions.SecondaryButtonTapAction =
  UserInputPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Within this file, only UserInputPane has a fresh-builder function; ExitAction, like the other
 * nested types, is given only a copy extension here.
 */
public inline fun UserInput.UserInputPane.Actions.ExitAction.copy(block: UserInputPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit): UserInput.UserInputPane.Actions.ExitAction =
  UserInputPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
