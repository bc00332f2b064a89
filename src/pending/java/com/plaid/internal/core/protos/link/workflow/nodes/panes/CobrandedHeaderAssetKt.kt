/*
 * Lets Kotlin block syntax fill in a Common.CobrandedHeaderAsset builder: two logo assets and a
 * brand colour string. The inline factories get a Dsl from _create, run the caller's block on it,
 * and finish with _build, which turns the builder's current state into the message. Both logo
 * fields have get, set, clear and has methods.
 */
@file:Suppress("UNUSED_PARAMETER")

package com.plaid.internal.core.protos.link.workflow.nodes.panes

public object CobrandedHeaderAssetKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Common.CobrandedHeaderAsset.Builder
  ) {
    /**
     * Only reachable through _create, which is published so the inline factories can call it from
     * other modules.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Common.CobrandedHeaderAsset.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Common.CobrandedHeaderAsset = _builder.build()

    public var clientLogoAsset: Common.RenderedAssetAppearance
      @JvmName("getClientLogoAsset")
      get() = _builder.getClientLogoAsset()
      @JvmName("setClientLogoAsset")
      set(value) {
        _builder.setClientLogoAsset(value)
      }
    public fun clearClientLogoAsset() {
      _builder.clearClientLogoAsset()
    }
    /**
     * @return Whether the clientLogoAsset field is set.
     */
    public fun hasClientLogoAsset(): Boolean {
      return _builder.hasClientLogoAsset()
    }

    public var plaidLogoAsset: Common.RenderedAssetAppearance
      /**
       * As with the client logo, an unset plaidLogoAsset reads as the field's default instance, so
       * use hasPlaidLogoAsset to check for presence.
       */
      @JvmName("getPlaidLogoAsset")
      get() = _builder.getPlaidLogoAsset()
      @JvmName("setPlaidLogoAsset")
      set(value) {
        _builder.setPlaidLogoAsset(value)
      }
    public fun clearPlaidLogoAsset() {
      _builder.clearPlaidLogoAsset()
    }
    /**
     * @return Whether the plaidLogoAsset field is set.
     */
    public fun hasPlaidLogoAsset(): Boolean {
      return _builder.hasPlaidLogoAsset()
    }

    /**
     * This scalar string field has no has method, so code cannot tell an unset colour from one set
     * to the default value.
     */
    public var clientBrandColor: kotlin.String
      @JvmName("getClientBrandColor")
      get() = _builder.getClientBrandColor()
      @JvmName("setClientBrandColor")
      set(value) {
        _builder.setClientBrandColor(value)
      }
    public fun clearClientBrandColor() {
      _builder.clearClientBrandColor()
    }
  }
}
