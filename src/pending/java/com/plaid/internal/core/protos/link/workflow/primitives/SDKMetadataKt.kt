/*
 * Provides a Kotlin builder DSL for Configuration.SDKMetadata and its nested WrappingSDK message
 * on top of the protobuf Java builders. Each Dsl privately wraps one builder, and its properties
 * and clear functions read and write straight through to it. Callers cannot construct a Dsl
 * themselves: an inline entry point calls _create with a builder, runs the caller's block on the
 * Dsl, then calls _build to produce the message. The repeated wrappingSdks field is edited through
 * extension functions on DslList, and each of them forwards the change to the builder.
 */
package com.plaid.internal.core.protos.link.workflow.primitives

import com.google.protobuf.kotlin.ProtoDslMarker

object SDKMetadataKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Configuration.SDKMetadata.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Configuration.SDKMetadata.Builder): Dsl = Dsl(builder)
    }

    /**
     * Produces the message from whatever the block has set on the builder; fields never assigned
     * keep their protobuf defaults.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Configuration.SDKMetadata = _builder.build()

    public var clientType: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.ClientType
      @JvmName("getClientType")
      get() = _builder.getClientType()
      @JvmName("setClientType")
      set(value) {
        _builder.setClientType(value)
      }

    /**
     * Each clear function resets its field on the builder to the protobuf default, so a copy block
     * can drop a value inherited from the original message.
     */
    public fun clearClientType() {
      _builder.clearClientType()
    }

    public var `version`: kotlin.String
      @JvmName("getVersion")
      get() = _builder.getVersion()
      @JvmName("setVersion")
      set(value) {
        _builder.setVersion(value)
      }

    public fun clearVersion() {
      _builder.clearVersion()
    }

    public var commit: kotlin.String
      @JvmName("getCommit")
      get() = _builder.getCommit()
      @JvmName("setCommit")
      set(value) {
        _builder.setCommit(value)
      }

    public fun clearCommit() {
      _builder.clearCommit()
    }

    public var appPackageName: kotlin.String
      @JvmName("getAppPackageName")
      get() = _builder.getAppPackageName()
      @JvmName("setAppPackageName")
      set(value) {
        _builder.setAppPackageName(value)
      }

    public fun clearAppPackageName() {
      _builder.clearAppPackageName()
    }

    /**
     * Each read wraps the builder's current list in a new DslList; the proxy type argument selects
     * the extension functions below, which write to the builder rather than to that list.
     */
    public val wrappingSdks: com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK, WrappingSdksProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getWrappingSdksList()
      )

    /**
     * @param value The wrappingSdks to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addWrappingSdks")
    public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK, WrappingSdksProxy>.add(value: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK) {
      // The receiver list is not touched; the value is appended to the builder, so the change
      // shows up the next time wrappingSdks is read.
      _builder.addWrappingSdks(value)
    }

    /**
     * @param value The wrappingSdks to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignWrappingSdks")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK, WrappingSdksProxy>.plusAssign(value: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK) {
      // Backs wrappingSdks += sdk; being inline, it expands into a call to add.
      add(value)
    }

    /**
     * @param values The wrappingSdks to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllWrappingSdks")
    public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK, WrappingSdksProxy>.addAll(values: Iterable<com.plaid.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK>) {
      // Appends the values in iteration order after any existing entries; an empty Iterable leaves
      // the list unchanged.
      _builder.addAllWrappingSdks(values)
    }

    /**
     * @param values The wrappingSdks to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllWrappingSdks")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK, WrappingSdksProxy>.plusAssign(values: Iterable<com.plaid.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK>) {
      // Chosen over the single-element plusAssign when the right side is an Iterable, e.g.
      // wrappingSdks += listOf(a, b) appends two entries.
      addAll(values)
    }

    /**
     * @param index The index to set the value at.
     * @param value The wrappingSdks to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setWrappingSdks")
    public operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK, WrappingSdksProxy>.set(index: kotlin.Int, value: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK) {
      // Replaces an existing entry, so index must be below the current size: with two entries,
      // wrappingSdks[1] = x replaces the second one, while index 2 is out of range for the
      // builder.
      _builder.setWrappingSdks(index, value)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearWrappingSdks")
    public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK, WrappingSdksProxy>.clear() {
      // Removes every wrapping SDK entry from the builder; called as wrappingSdks.clear().
      _builder.clearWrappingSdks()
    }

    public var integrationMode: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.IntegrationMode
      @JvmName("getIntegrationMode")
      get() = _builder.getIntegrationMode()
      @JvmName("setIntegrationMode")
      set(value) {
        _builder.setIntegrationMode(value)
      }

    public fun clearIntegrationMode() {
      _builder.clearIntegrationMode()
    }

    /**
     * Serves only as the DslList type argument that ties the extension functions above to this one
     * repeated field; the private constructor keeps it from being instantiated elsewhere.
     */
    public class WrappingSdksProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }

  /**
   * Builds a standalone WrappingSDK from a fresh builder; the result can be appended with
   * wrappingSdks += wrappingSDK { ... } inside an SDKMetadata block.
   */
  public inline fun wrappingSDK(block: SDKMetadataKt.WrappingSDKKt.Dsl.() -> kotlin.Unit):
      com.plaid.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK =
    com.plaid.internal.core.protos.link.workflow.primitives.SDKMetadataKt.WrappingSDKKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK.newBuilder()).apply { block() }._build()

  /**
   * Same wrapper pattern for the nested message, which holds only clientType and version, so no
   * list extensions appear here.
   */
  object WrappingSDKKt {
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Configuration.SDKMetadata.WrappingSDK.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Configuration.SDKMetadata.WrappingSDK.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Configuration.SDKMetadata.WrappingSDK = _builder.build()

      public var clientType: com.plaid.internal.core.protos.link.workflow.primitives.Configuration.ClientType
        @JvmName("getClientType")
        get() = _builder.getClientType()
        @JvmName("setClientType")
        set(value) {
          _builder.setClientType(value)
        }

      public fun clearClientType() {
        _builder.clearClientType()
      }

      public var `version`: kotlin.String
        @JvmName("getVersion")
        get() = _builder.getVersion()
        @JvmName("setVersion")
        set(value) {
          _builder.setVersion(value)
        }

      public fun clearVersion() {
        _builder.clearVersion()
      }
    }
  }
}
