/*
 * Adds copy functions to FileUploadValidation, Rule, Size and UniqueName, plus
 * fileUploadValidation as the entry point for building a new validation. Every copy seeds the
 * matching Dsl with toBuilder of the receiver, runs the block and builds a new message, leaving
 * the receiver unchanged. fileUploadValidation starts instead from an empty builder.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Existing rules carry over, so rules += r inside the block appends after them; call rules.clear()
 * first to replace the whole list.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Common.FileUploadValidation.copy(block: FileUploadValidationKt.Dsl.() -> kotlin.Unit): Common.FileUploadValidation =
  FileUploadValidationKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun fileUploadValidation(block: FileUploadValidationKt.Dsl.() -> kotlin.Unit): Common.FileUploadValidation =
  FileUploadValidationKt.Dsl._create(Common.FileUploadValidation.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun Common.FileUploadValidation.Rule.copy(block: FileUploadValidationKt.RuleKt.Dsl.() -> kotlin.Unit): Common.FileUploadValidation.Rule =
  FileUploadValidationKt.RuleKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * For example, size.copy { maxKb = 1024 } keeps every other Size field and changes only maxKb.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Common.FileUploadValidation.Rule.Size.copy(block: FileUploadValidationKt.RuleKt.SizeKt.Dsl.() -> kotlin.Unit): Common.FileUploadValidation.Rule.Size =
  FileUploadValidationKt.RuleKt.SizeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun Common.FileUploadValidation.Rule.UniqueName.copy(block: FileUploadValidationKt.RuleKt.UniqueNameKt.Dsl.() -> kotlin.Unit): Common.FileUploadValidation.Rule.UniqueName =
  FileUploadValidationKt.RuleKt.UniqueNameKt.Dsl._create(this.toBuilder()).apply { block() }._build()
