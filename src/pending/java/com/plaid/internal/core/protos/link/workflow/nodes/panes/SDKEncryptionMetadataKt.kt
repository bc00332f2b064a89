/*
 * Builds protobuf SDKEncryptionMetadata messages, which carry a PEM-text public key and an
 * encryption scheme, through a Kotlin lambda block. The builder is created fresh or copied, the
 * block mutates it through the Dsl, and build returns the finished message.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Fields the block does not assign take their protobuf defaults in the result.
 */
public inline fun sDKEncryptionMetadata(
  block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKEncryptionMetadataKt.Dsl.() -> kotlin.Unit,
): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEncryptionMetadata =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKEncryptionMetadataKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEncryptionMetadata.newBuilder()).apply { block() }._build()

object SDKEncryptionMetadataKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEncryptionMetadata.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEncryptionMetadata.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEncryptionMetadata = _builder.build()

    /**
     * Stored exactly as given, with no parsing or PEM validation at this layer.
     */
    public var publicEncryptionPemKey: kotlin.String
      @JvmName("getPublicEncryptionPemKey")
      get() = _builder.getPublicEncryptionPemKey()
      @JvmName("setPublicEncryptionPemKey")
      set(value) {
        _builder.setPublicEncryptionPemKey(value)
      }
    public fun clearPublicEncryptionPemKey() {
      _builder.clearPublicEncryptionPemKey()
    }

    /**
     * Holds an SDKEncryptionScheme enum value, and clearScheme resets it to the enum's default,
     * which is its zero-numbered constant.
     */
    public var scheme: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEncryptionScheme
      @JvmName("getScheme")
      get() = _builder.getScheme()
      @JvmName("setScheme")
      set(value) {
        _builder.setScheme(value)
      }
    public fun clearScheme() {
      _builder.clearScheme()
    }
  }
}

/**
 * Keeps every field of the receiver that the block does not reassign, for example when the block
 * replaces only the key.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEncryptionMetadata.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKEncryptionMetadataKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEncryptionMetadata =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKEncryptionMetadataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
