// The builder function and the copy extension share one facade class, ModalKtKt.
@file:JvmName("ModalKtKt")
@file:JvmMultifileClass

package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Same flow as the other builders: a new Modal builder, the block applied through a Dsl, then one
 * build; a field never assigned stays unset, and hasX() reports false for it.
 */
inline fun modal(block: ModalKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.Modal = ModalKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.Modal.newBuilder()).apply { block() }._build()
object ModalKt {
  // Each Dsl forwards to one Modal builder; all five of its fields are message fields with
  // presence checks.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.Modal.Builder
  ) {
    companion object {
      /**
       * Must stay published because the inline modal and copy functions reach it after inlining at
       * call sites.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.Modal.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.Modal = _builder.build()

    /**
     * An unset title reads as the LocalizedString default instance rather than null; use hasTitle
     * to detect it, and the same holds for content and image.
     */
    var title: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
      @JvmName("getTitle")
      get() = _builder.getTitle()
      @JvmName("setTitle")
      set(value) {
        _builder.setTitle(value)
      }
    public fun clearTitle() {
      _builder.clearTitle()
    }
    /**
     * Returns whether the `title` field is set.
     */
    public fun hasTitle(): kotlin.Boolean {
      return _builder.hasTitle()
    }

    var content: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
      @JvmName("getContent")
      get() = _builder.getContent()
      @JvmName("setContent")
      set(value) {
        _builder.setContent(value)
      }
    public fun clearContent() {
      _builder.clearContent()
    }
    /**
     * Returns whether the `content` field is set.
     */
    public fun hasContent(): kotlin.Boolean {
      return _builder.hasContent()
    }

    var image: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
      @JvmName("getImage")
      get() = _builder.getImage()
      @JvmName("setImage")
      set(value) {
        _builder.setImage(value)
      }
    public fun clearImage() {
      _builder.clearImage()
    }
    /**
     * Returns whether the `image` field is set.
     */
    public fun hasImage(): kotlin.Boolean {
      return _builder.hasImage()
    }

    /**
     * Like the other message fields, an unset button reads as the default ButtonContent, so
     * hasButton is the reliable check.
     */
    var button: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
      @JvmName("getButton")
      get() = _builder.getButton()
      @JvmName("setButton")
      set(value) {
        _builder.setButton(value)
      }
    public fun clearButton() {
      _builder.clearButton()
    }
    /**
     * @return Whether the button field is set.
     */
    public fun hasButton(): kotlin.Boolean {
      return _builder.hasButton()
    }

    /**
     * Reading it unset gives the default ButtonContent; clearSecondaryButton returns it to that
     * unset state, and hasSecondaryButton() then reports false.
     */
    var secondaryButton: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
      @JvmName("getSecondaryButton")
      get() = _builder.getSecondaryButton()
      @JvmName("setSecondaryButton")
      set(value) {
        _builder.setSecondaryButton(value)
      }
    public fun clearSecondaryButton() {
      _builder.clearSecondaryButton()
    }
    /**
     * Returns whether the `secondary_button` field is set.
     */
    public fun hasSecondaryButton(): kotlin.Boolean {
      return _builder.hasSecondaryButton()
    }
  }
}
