/*
 * Wraps a mutable PaneHeader builder in a Kotlin DSL receiver, so header messages can be built or
 * copied with property syntax. Each property getter and setter reads or writes the wrapped builder
 * directly. Changes made in a block therefore build up in that one builder until _build turns them
 * into a message. The constructor is private, so _create is the only way to get an instance; it
 * takes either a fresh builder or one taken from an existing header. clearIcon and iconCase act on
 * the icon oneof as a whole.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.ProtoDslMarker

public object PaneHeaderKt {
  /**
   * The DSL marker keeps an outer receiver from being used implicitly inside nested DSL blocks, so
   * a field name there cannot quietly set a field on this header.
   */
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.PaneHeader.Builder,
  ) {
    /**
     * PublishedApi lets public inline builder functions call this internal factory, and
     * JvmSynthetic hides it from Java callers.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.PaneHeader.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the builder's state at the time of the call, so setters run after _build do not
     * change the message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.PaneHeader  = _builder.build()

    public var logo: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
      @JvmName("getLogo")
      get() = _builder.getLogo()
      @JvmName("setLogo")
      set(value) {
        _builder.setLogo(value)
      }
    public fun clearLogo() {
      _builder.clearLogo()
    }
    /**
     * Reports whether logo was set or carried over from a copied header, which tells an unset
     * field apart from one set to its default.
     */
    public fun hasLogo(): kotlin.Boolean {
      return _builder.hasLogo()
    }

    public var title: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
      @JvmName("getTitle")
      get() = _builder.getTitle()
      @JvmName("setTitle")
      set(value) {
        _builder.setTitle(value)
      }
    public fun clearTitle() {
      _builder.clearTitle()
    }
    public fun hasTitle(): kotlin.Boolean {
      return _builder.hasTitle()
    }

    public var subtitle: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
      @JvmName("getSubtitle")
      get() = _builder.getSubtitle()
      @JvmName("setSubtitle")
      set(value) {
        _builder.setSubtitle(value)
      }
    public fun clearSubtitle() {
      _builder.clearSubtitle()
    }
    public fun hasSubtitle(): kotlin.Boolean {
      return _builder.hasSubtitle()
    }

    public var illustration: com.plaid.internal.core.protos.link.workflow.nodes.panes.Assets.SDKAsset
      @JvmName("getIllustration")
      get() = _builder.getIllustration()
      @JvmName("setIllustration")
      set(value) {
        _builder.setIllustration(value)
      }
    public fun clearIllustration() {
      _builder.clearIllustration()
    }
    public fun hasIllustration(): kotlin.Boolean {
      return _builder.hasIllustration()
    }

    /**
     * <pre>
     * Color used when the icon is missing.
     * </pre>
     */
    public var iconMissingColor: kotlin.String
      @JvmName("getIconMissingColor")
      get() = _builder.getIconMissingColor()
      @JvmName("setIconMissingColor")
      set(value) {
        _builder.setIconMissingColor(value)
      }
    /**
     * <pre>
     * Color used when the icon is missing.
     * </pre>
     */
    public fun clearIconMissingColor() {
      _builder.clearIconMissingColor()
    }

    /**
     * <pre>
     * Clears the icon oneof.
     * </pre>
     */
    public fun clearIcon() {
      // Resets whichever member of the icon oneof is set, after which iconCase reports the not-set
      // case.
      _builder.clearIcon()
    }

    public var trailingIcon: com.plaid.internal.core.protos.link.workflow.nodes.panes.Assets.SDKAsset
      @JvmName("getTrailingIcon")
      get() = _builder.getTrailingIcon()
      @JvmName("setTrailingIcon")
      set(value) {
        _builder.setTrailingIcon(value)
      }
    public fun clearTrailingIcon() {
      _builder.clearTrailingIcon()
    }

    public var trailingIconAction: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction
      @JvmName("getTrailingIconAction")
      get() = _builder.getTrailingIconAction()
      @JvmName("setTrailingIconAction")
      set(value) {
        _builder.setTrailingIconAction(value)
      }
    public fun clearTrailingIconAction() {
      _builder.clearTrailingIconAction()
    }
    public fun hasTrailingIconAction(): kotlin.Boolean {
      return _builder.hasTrailingIconAction()
    }
    /**
     * Read from the builder on every access, so it reflects any setter already run earlier in the
     * same block.
     */
    public val iconCase: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.PaneHeader.IconCase
      @JvmName("getIconCase")
      get() = _builder.getIconCase()
  }
}
