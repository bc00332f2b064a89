@file:JvmName("SDKMetadataWrapperKtKt")

package com.pelleza.internal.core.protos.link.workflow.primitives

/**
 * Starts from an empty builder; sdkMetadata stays unset unless block assigns it.
 */
inline fun sDKMetadataWrapper(block: SDKMetadataWrapperKt.Dsl.() -> Unit): Configuration.SDKMetadataWrapper =
  SDKMetadataWrapperKt.Dsl._create(Configuration.SDKMetadataWrapper.newBuilder()).apply { block() }._build()

/**
 * Works on a toBuilder copy, so the receiver is never modified.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadataWrapper.copy(block: com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataWrapperKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadataWrapper =
  com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataWrapperKt.Dsl._create(this.toBuilder()).apply { block() }._build()
