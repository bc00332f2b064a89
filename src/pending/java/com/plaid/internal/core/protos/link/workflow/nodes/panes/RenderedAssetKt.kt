/*
 * Builds immutable protobuf RenderedAsset messages, and their nested Dimensions messages, through
 * Kotlin lambda blocks. Each entry point wraps a protobuf builder in a Dsl object, runs the
 * caller's block against it, and then calls build. The builder is either fresh from newBuilder or
 * a copy of an existing message from toBuilder. Every Dsl property reads from and writes to that
 * one builder, so assignments in the block take effect in order and the last one wins. The Dsl
 * object exists only for the length of one inline call.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Starts from an empty builder, so any field the block leaves alone keeps its protobuf default in
 * the built message.
 */
public inline fun renderedAsset(
  block: com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAssetKt.Dsl.() -> kotlin.Unit,
): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAssetKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.newBuilder()).apply { block() }._build()

/**
 * Groups the RenderedAsset Dsl with the nested DimensionsKt builder, mirroring how Dimensions sits
 * inside RenderedAsset.
 */
object RenderedAssetKt {
  // Builds a standalone Dimensions value, which can then be assigned to the dimensions property
  // inside a renderedAsset block.
  public inline fun dimensions(
    block: com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAssetKt.DimensionsKt.Dsl.() -> kotlin.Unit,
  ): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.Dimensions =
    com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAssetKt.DimensionsKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.Dimensions.newBuilder()).apply { block() }._build()

  // As a protobuf DSL marker, it stops a nested block from implicitly reaching the receiver of an
  // outer block, so a bare property name always refers to the innermost builder.
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.Builder): Dsl = Dsl(builder)
    }

    // Returns the message built from the builder's current state, so any assignment made after
    // this call does not show up in the returned value.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset = _builder.build()

    // When the field is unset, the getter yields the field's default value rather than null, and
    // clearId restores that default.
    public var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    public fun clearId() {
      _builder.clearId()
    }

    // For this message-typed field, the getter returns a default instance when nothing is set, so
    // only hasAsset tells an unset field apart from one set to an empty asset.
    public var asset: com.plaid.internal.core.protos.link.workflow.nodes.panes.Assets.SDKAsset
      @JvmName("getAsset")
      get() = _builder.getAsset()
      @JvmName("setAsset")
      set(value) {
        _builder.setAsset(value)
      }
    public fun clearAsset() {
      _builder.clearAsset()
    }
    /**
     * @return Whether the asset field is set.
     */
    public fun hasAsset(): kotlin.Boolean {
      return _builder.hasAsset()
    }

    // The value is passed straight to the builder, and hasBytes reports whether the field is
    // present.
    public var bytes: com.google.protobuf.ByteString
      @JvmName("getBytes")
      get() = _builder.getBytes()
      @JvmName("setBytes")
      set(value) {
        _builder.setBytes(value)
      }
    public fun clearBytes() {
      _builder.clearBytes()
    }
    /**
     * @return Whether the bytes field is set.
     */
    public fun hasBytes(): kotlin.Boolean {
      return _builder.hasBytes()
    }

    // Assignment replaces the whole nested message, so to change one side, write something like
    // dimensions = dimensions.copy { width = 120 }, which keeps the old height.
    public var dimensions: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.Dimensions
      @JvmName("getDimensions")
      get() = _builder.getDimensions()
      @JvmName("setDimensions")
      set(value) {
        _builder.setDimensions(value)
      }
    public fun clearDimensions() {
      _builder.clearDimensions()
    }
    /**
     * @return Whether the dimensions field is set.
     */
    public fun hasDimensions(): kotlin.Boolean {
      return _builder.hasDimensions()
    }

    // Holds a protobuf Timestamp, and hasExpiry separates an absent expiry from one set to the
    // zero timestamp.
    public var expiry: com.google.protobuf.Timestamp
      @JvmName("getExpiry")
      get() = _builder.getExpiry()
      @JvmName("setExpiry")
      set(value) {
        _builder.setExpiry(value)
      }
    public fun clearExpiry() {
      _builder.clearExpiry()
    }
    /**
     * @return Whether the expiry field is set.
     */
    public fun hasExpiry(): kotlin.Boolean {
      return _builder.hasExpiry()
    }

    public var url: kotlin.String
      @JvmName("getUrl")
      get() = _builder.getUrl()
      @JvmName("setUrl")
      set(value) {
        _builder.setUrl(value)
      }
    public fun clearUrl() {
      _builder.clearUrl()
    }
    /**
     * @return Whether the url field is set.
     */
    public fun hasUrl(): kotlin.Boolean {
      return _builder.hasUrl()
    }

    // Reads false when unset, because this plain Boolean field has no has method and
    // clearIsTemplate restores that default.
    public var isTemplate: kotlin.Boolean
      @JvmName("getIsTemplate")
      get() = _builder.getIsTemplate()
      @JvmName("setIsTemplate")
      set(value) {
        _builder.setIsTemplate(value)
      }
    public fun clearIsTemplate() {
      _builder.clearIsTemplate()
    }

    // Read-only, because the builder derives it from whichever member of the content oneof was set
    // last.
    public val contentCase: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.ContentCase
      @JvmName("getContentCase")
      get() = _builder.getContentCase()

    // Resets the whole content oneof at once, whichever member currently holds it, so contentCase
    // no longer reports any member.
    public fun clearContent() {
      _builder.clearContent()
    }
  }

  object DimensionsKt {
    /**
     * Wraps a Dimensions builder in the same way the outer Dsl wraps the RenderedAsset builder.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.Dimensions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.Dimensions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.Dimensions = _builder.build()

      /**
       * Plain Int fields with no has method, so an unset width and an explicit 0 read the same,
       * and clearWidth returns it to 0.
       */
      public var width: kotlin.Int
        @JvmName("getWidth")
        get() = _builder.getWidth()
        @JvmName("setWidth")
        set(value) {
          _builder.setWidth(value)
        }
      public fun clearWidth() {
        _builder.clearWidth()
      }

      public var height: kotlin.Int
        @JvmName("getHeight")
        get() = _builder.getHeight()
        @JvmName("setHeight")
        set(value) {
          _builder.setHeight(value)
        }
      public fun clearHeight() {
        _builder.clearHeight()
      }
    }
  }
}

/**
 * Starts from toBuilder, so every field the block does not touch keeps its value from the
 * receiver; for example, asset.copy { isTemplate = true } keeps id and url. The receiver itself is
 * not modified.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAssetKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAssetKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copies a Dimensions message in the same way: dims.copy { height = 40 } keeps the original width.
 */
public inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.Dimensions.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAssetKt.DimensionsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.Dimensions =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.RenderedAssetKt.DimensionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
