@file:JvmName("SDKMetadataKtKt")

package com.pelleza.internal.core.protos.link.workflow.primitives

/**
 * Starts from an empty builder, runs block on it, then builds; fields the block leaves alone keep
 * their defaults.
 */
public inline fun sDKMetadata(block: com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataKt.Dsl.() -> kotlin.Unit):
    com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata =
  com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.newBuilder()).apply { block()
      }._build()

/**
 * toBuilder starts from this message's values, so the receiver is left unchanged and only fields
 * touched in block differ in the result.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.copy(block: com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataKt.Dsl.() -> kotlin.Unit):
    com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata =
  com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataKt.Dsl._create(this.toBuilder()).apply { block()
      }._build()

/**
 * Returns a changed WrappingSDK without touching any parent's list; assign it back through set to
 * keep the change there.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK.copy(block: com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataKt.WrappingSDKKt.Dsl.() -> kotlin.Unit):
    com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK =
  com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataKt.WrappingSDKKt.Dsl._create(this.toBuilder()).apply { block()
      }._build()
