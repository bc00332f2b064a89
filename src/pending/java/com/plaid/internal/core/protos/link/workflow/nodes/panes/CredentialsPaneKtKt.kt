/*
 * Adds Kotlin block-style builders for the CredentialsPane message and its nested Rendering,
 * Encryption, Events, Actions and action messages. Each copy turns the receiver into a builder
 * with toBuilder, wraps that builder in the matching Dsl through _create, runs the caller's block
 * against it, and returns the result of _build. credentialsPane follows the same path but starts
 * from an empty builder.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Protobuf messages are immutable, so the receiver stays as it was and only the fields assigned in
 * the block differ in the result. For example, pane.copy { } returns a message equal to pane.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Credentials.CredentialsPane.copy(block: CredentialsPaneKt.Dsl.() -> kotlin.Unit): Credentials.CredentialsPane =
  CredentialsPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Any field the block never assigns keeps its protobuf default in the built pane.
 */
@kotlin.jvm.JvmSynthetic
public inline fun credentialsPane(block: CredentialsPaneKt.Dsl.() -> kotlin.Unit): Credentials.CredentialsPane =
  CredentialsPaneKt.Dsl._create(Credentials.CredentialsPane.newBuilder()).apply { block() }._build()
/**
 * Copying a nested message is independent of its parent. A CredentialsPane that holds the original
 * Rendering keeps that original until a new Rendering is assigned in a copy of the pane.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Credentials.CredentialsPane.Rendering.copy(block: CredentialsPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): Credentials.CredentialsPane.Rendering =
  CredentialsPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun Credentials.CredentialsPane.Rendering.Encryption.copy(block: CredentialsPaneKt.RenderingKt.EncryptionKt.Dsl.() -> kotlin.Unit): Credentials.CredentialsPane.Rendering.Encryption =
  CredentialsPaneKt.RenderingKt.EncryptionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun Credentials.CredentialsPane.Rendering.Events.copy(block: CredentialsPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): Credentials.CredentialsPane.Rendering.Events =
  CredentialsPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun Credentials.CredentialsPane.Actions.copy(block: CredentialsPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): Credentials.CredentialsPane.Actions =
  CredentialsPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun Credentials.CredentialsPane.Actions.ButtonTapAction.copy(block: CredentialsPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> kotlin.Unit): Credentials.CredentialsPane.Actions.ButtonTapAction =
  CredentialsPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun Credentials.CredentialsPane.Actions.ButtonTapAction.Response.copy(block: CredentialsPaneKt.ActionsKt.ButtonTapActionKt.ResponseKt.Dsl.() -> kotlin.Unit): Credentials.CredentialsPane.Actions.ButtonTapAction.Response =
  CredentialsPaneKt.ActionsKt.ButtonTapActionKt.ResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun Credentials.CredentialsPane.Actions.SecondaryButtonTapAction.copy(block: CredentialsPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> kotlin.Unit): Credentials.CredentialsPane.Actions.SecondaryButtonTapAction =
  CredentialsPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * JvmSynthetic hides these inline helpers from Java callers, who work with toBuilder and build
 * directly.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Credentials.CredentialsPane.Actions.ExitAction.copy(block: CredentialsPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): Credentials.CredentialsPane.Actions.ExitAction =
  CredentialsPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
