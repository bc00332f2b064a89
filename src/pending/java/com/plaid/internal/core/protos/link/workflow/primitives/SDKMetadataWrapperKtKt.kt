/*
 * Offers the wrapper DSL's entry points: one starts from an empty builder, copy starts from an
 * existing wrapper's fields.
 */
@file:JvmName("SDKMetadataWrapperKtKt")

package com.plaid.internal.core.protos.link.workflow.primitives

inline fun sDKMetadataWrapper(block: SDKMetadataWrapperKt.Dsl.() -> Unit): Configuration.SDKMetadataWrapper =
  SDKMetadataWrapperKt.Dsl._create(Configuration.SDKMetadataWrapper.newBuilder()).apply { block() }._build()

/**
 * Assigning sdkMetadata in the block replaces the nested message whole; to change one inner field,
 * assign sdkMetadata.copy { ... }.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadataWrapper.copy(block: com.plaid.internal.core.protos.link.workflow.primitives.SDKMetadataWrapperKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadataWrapper =
  com.plaid.internal.core.protos.link.workflow.primitives.SDKMetadataWrapperKt.Dsl._create(this.toBuilder()).apply { block() }._build()
