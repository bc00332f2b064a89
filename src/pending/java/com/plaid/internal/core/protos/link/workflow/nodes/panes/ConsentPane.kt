/*
 * Provides the Kotlin DSL entry points for the Consent.ConsentPane protobuf messages. consentPane
 * builds a message from an empty builder. Each copy extension turns an existing message into a
 * builder, runs the caller's block on a DSL wrapper over that builder, and then builds a new
 * message. JvmName places these top-level functions in a Java class named ConsentPaneKtKt.
 */
@file:JvmName("ConsentPaneKtKt")

package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * The block runs once, before _build, and any field it leaves untouched keeps the builder's
 * default.
 */
public inline fun consentPane(block: ConsentPaneKt.Dsl.() -> Unit): Consent.ConsentPane =
  ConsentPaneKt.Dsl._create(Consent.ConsentPane.newBuilder()).apply { block() }._build()
/**
 * toBuilder starts from this message's current fields, so the block only states the changes. The
 * receiver itself is left as it was: pane.copy { } returns a message equal to pane.
 */
public inline fun Consent.ConsentPane.copy(block: ConsentPaneKt.Dsl.() -> Unit): Consent.ConsentPane =
  ConsentPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Each copy below follows the same path for one nested message type, and each uses that type's own
 * Dsl class, so a block sees only that type's DSL members.
 */
public inline fun Consent.ConsentPane.DisclaimerText.copy(block: ConsentPaneKt.DisclaimerTextKt.Dsl.() -> Unit): Consent.ConsentPane.DisclaimerText =
  ConsentPaneKt.DisclaimerTextKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Consent.ConsentPane.Rendering.copy(block: ConsentPaneKt.RenderingKt.Dsl.() -> Unit): Consent.ConsentPane.Rendering =
  ConsentPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Consent.ConsentPane.Rendering.Section.copy(block: ConsentPaneKt.RenderingKt.SectionKt.Dsl.() -> Unit): Consent.ConsentPane.Rendering.Section =
  ConsentPaneKt.RenderingKt.SectionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Consent.ConsentPane.Rendering.Events.copy(block: ConsentPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): Consent.ConsentPane.Rendering.Events =
  ConsentPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copying Actions keeps every nested action message unless the block replaces or clears it.
 */
public inline fun Consent.ConsentPane.Actions.copy(block: ConsentPaneKt.ActionsKt.Dsl.() -> Unit): Consent.ConsentPane.Actions =
  ConsentPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Consent.ConsentPane.Actions.ButtonDisclaimerTapAction.copy(block: ConsentPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl.() -> Unit): Consent.ConsentPane.Actions.ButtonDisclaimerTapAction =
  ConsentPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Consent.ConsentPane.Actions.ButtonTapAction.copy(block: ConsentPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> Unit): Consent.ConsentPane.Actions.ButtonTapAction =
  ConsentPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Consent.ConsentPane.Actions.SecondaryButtonTapAction.copy(block: ConsentPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> Unit): Consent.ConsentPane.Actions.SecondaryButtonTapAction =
  ConsentPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction.copy(block: ConsentPaneKt.ActionsKt.SecondaryButtonDisclaimerTapActionKt.Dsl.() -> Unit): Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction =
  ConsentPaneKt.ActionsKt.SecondaryButtonDisclaimerTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Consent.ConsentPane.Actions.ExitAction.copy(block: ConsentPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit): Consent.ConsentPane.Actions.ExitAction =
  ConsentPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
