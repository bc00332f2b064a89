/*
 * Provides the builder DSL for Configuration.SDKMetadataWrapper, whose single nested SDKMetadata
 * field is read, written, cleared and presence-checked through a privately held builder.
 */
package com.plaid.internal.core.protos.link.workflow.primitives

import com.google.protobuf.kotlin.ProtoDslMarker

object SDKMetadataWrapperKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Configuration.SDKMetadataWrapper.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Configuration.SDKMetadataWrapper.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Configuration.SDKMetadataWrapper = _builder.build()

    public var sdkMetadata: Configuration.SDKMetadata
      @JvmName("getSdkMetadata")
      get() = _builder.getSdkMetadata()
      @JvmName("setSdkMetadata")
      set(value) {
        _builder.setSdkMetadata(value)
      }

    public fun clearSdkMetadata() {
      _builder.clearSdkMetadata()
    }
    /**
     * @return Whether the sdkMetadata field is set.
     */
    public fun hasSdkMetadata(): kotlin.Boolean {
      // Needed because the getter returns a default SDKMetadata when the field is unset, so this
      // is the way to tell an unset field from an assigned default message.
      return _builder.hasSdkMetadata()
    }
  }
}
