/*
 * Supplies the public entry points of the SDKMetadata DSL: one builds from an empty builder, two
 * copy from an existing message, each running the block between _create and _build.
 */
@file:JvmName("SDKMetadataKtKt")

package com.plaid.internal.core.protos.link.workflow.primitives

public inline fun sDKMetadata(block: com.plaid.internal.core.protos.link.workflow.primitives.SDKMetadataKt.Dsl.() -> kotlin.Unit):
    com.plaid.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata =
  com.plaid.internal.core.protos.link.workflow.primitives.SDKMetadataKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.newBuilder()).apply { block()
      }._build()

/**
 * toBuilder seeds the builder with every field of the receiver, so fields the block leaves alone
 * keep their values, and the receiver itself stays unchanged.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.copy(block: com.plaid.internal.core.protos.link.workflow.primitives.SDKMetadataKt.Dsl.() -> kotlin.Unit):
    com.plaid.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata =
  com.plaid.internal.core.protos.link.workflow.primitives.SDKMetadataKt.Dsl._create(this.toBuilder()).apply { block()
      }._build()

/**
 * To change one entry inside an SDKMetadata, copy it here and assign it back by index through
 * wrappingSdks.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK.copy(block: com.plaid.internal.core.protos.link.workflow.primitives.SDKMetadataKt.WrappingSDKKt.Dsl.() -> kotlin.Unit):
    com.plaid.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK =
  com.plaid.internal.core.protos.link.workflow.primitives.SDKMetadataKt.WrappingSDKKt.Dsl._create(this.toBuilder()).apply { block()
      }._build()
