/*
 * Builds BetaUploadPane messages and their nested messages through a Kotlin builder block instead
 * of calling builder methods by hand. Every function wraps a protobuf builder in the matching Dsl
 * via _create, runs the caller's block with that Dsl as its receiver, then calls _build to get an
 * immutable message. The one creating function starts from an empty builder. Each copy function
 * starts from the receiver's toBuilder(), so fields the block does not touch keep the receiver's
 * values and the receiver itself is never modified. The functions are inline, so the block's code
 * runs directly in the caller.
 */
@file:kotlin.jvm.JvmName("BetaUploadPaneKtKt")

package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Starts from newBuilder(), so any field the block leaves alone keeps its protobuf default; an
 * empty block yields a message equal to the default BetaUploadPane.
 */
public inline fun betaUploadPane(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.newBuilder()).apply { block() }._build()
/**
 * Edits a builder copy of this pane; for example, if this pane has Rendering set and the block
 * only changes Actions, the result carries both, while this pane still has its old Actions.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a new Rendering only; a pane that already holds the old Rendering keeps it, so put the
 * result back into the pane through the pane's own copy block.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileType.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.FileTypeKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileType =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.FileTypeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Each nested type has its own Dsl class, so inside this block only FilePickerContent's fields are
 * in reach as the receiver.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FilePickerContent.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.FilePickerContentKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FilePickerContent =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.FilePickerContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.ValidationErrorContent.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.ValidationErrorContentKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.ValidationErrorContent =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.ValidationErrorContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileTypeSelectionContent.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.FileTypeSelectionContentKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileTypeSelectionContent =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.FileTypeSelectionContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a fresh VerifyContent built from this one's current fields plus the block's edits; the
 * receiver is left as it was.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.VerifyContent.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.VerifyContentKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.VerifyContent =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.VerifyContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.UploadFormAPI.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.UploadFormAPIKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.UploadFormAPI =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.UploadFormAPIKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.Events.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.Events =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Works on Actions as a whole; changing only SubmitAction or ExitAction means copying that child
 * and assigning it back here.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.SubmitAction.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.SubmitAction =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Last of the copy variants; like the others, it shares no builder with the receiver, so edits
 * made in the block never leak into it.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.ExitAction.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.ExitAction =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
