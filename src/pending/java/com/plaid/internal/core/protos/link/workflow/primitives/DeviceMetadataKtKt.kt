/*
 * Entry points that run a block against DeviceMetadataKt.Dsl and return the built message.
 */
@file:JvmName("DeviceMetadataKtKt")

package com.plaid.internal.core.protos.link.workflow.primitives

/**
 * Starts from toBuilder, so untouched fields keep this message's values: copy { os = "x" } on a
 * message with model "A" gives model "A" and os "x".
 */
@kotlin.jvm.JvmSynthetic
inline fun com.plaid.internal.core.protos.link.workflow.primitives.Configuration.DeviceMetadata.copy(block: com.plaid.internal.core.protos.link.workflow.primitives.DeviceMetadataKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.primitives.Configuration.DeviceMetadata =
  com.plaid.internal.core.protos.link.workflow.primitives.DeviceMetadataKt.Dsl._create(this.toBuilder()).apply { block() }._build()

inline fun deviceMetadata(block: DeviceMetadataKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.primitives.Configuration.DeviceMetadata =
  DeviceMetadataKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.primitives.Configuration.DeviceMetadata.newBuilder()).apply { block() }._build()
