/*
 * Gives Kotlin DSL entry points for building and modifying UserSelectionPane messages and their
 * nested messages. Every function follows one path: wrap a builder in the matching Dsl with
 * _create, apply the caller's block to it, then _build an immutable result. copy variants seed the
 * builder from toBuilder() of an existing message; userSelectionPane seeds it from newBuilder().
 * The inline functions let the block run directly at the call site.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Fields not set in the block carry over from this message, and the original message is not
 * modified.
 */
public inline fun UserSelection.UserSelectionPane.copy(block: UserSelectionPaneKt.Dsl.() -> Unit): UserSelection.UserSelectionPane =
  UserSelectionPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * A fresh builder is used here, so any field the block skips keeps its default.
 */
public inline fun userSelectionPane(block: UserSelectionPaneKt.Dsl.() -> Unit): UserSelection.UserSelectionPane =
  UserSelectionPaneKt.Dsl._create(UserSelection.UserSelectionPane.newBuilder()).apply { block() }._build()

public inline fun UserSelection.UserSelectionPane.Rendering.copy(block: UserSelectionPaneKt.RenderingKt.Dsl.() -> Unit): UserSelection.UserSelectionPane.Rendering =
  UserSelectionPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Selection is nested in Rendering, so its Dsl lives at RenderingKt.SelectionKt.
 */
public inline fun UserSelection.UserSelectionPane.Rendering.Selection.copy(block: UserSelectionPaneKt.RenderingKt.SelectionKt.Dsl.() -> Unit): UserSelection.UserSelectionPane.Rendering.Selection =
  UserSelectionPaneKt.RenderingKt.SelectionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun UserSelection.UserSelectionPane.Rendering.Events.copy(block: UserSelectionPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): UserSelection.UserSelectionPane.Rendering.Events =
  UserSelectionPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun UserSelection.UserSelectionPane.Actions.copy(block: UserSelectionPaneKt.ActionsKt.Dsl.() -> Unit): UserSelection.UserSelectionPane.Actions =
  UserSelectionPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun UserSelection.UserSelectionPane.Actions.SubmitAction.copy(block: UserSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> Unit): UserSelection.UserSelectionPane.Actions.SubmitAction =
  UserSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Response belongs to SubmitAction, so its Dsl is reached via ActionsKt.SubmitActionKt.ResponseKt.
 */
public inline fun UserSelection.UserSelectionPane.Actions.SubmitAction.Response.copy(block: UserSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl.() -> Unit): UserSelection.UserSelectionPane.Actions.SubmitAction.Response =
  UserSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction.copy(block: UserSelectionPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> Unit): UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction =
  UserSelectionPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * As for the other nested types, this file offers ExitAction only a copy extension and no
 * fresh-builder function.
 */
public inline fun UserSelection.UserSelectionPane.Actions.ExitAction.copy(block: UserSelectionPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit): UserSelection.UserSelectionPane.Actions.ExitAction =
  UserSelectionPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
