/*
 * Lets Kotlin block syntax fill in a Common.ChildItemsHeader builder with its title, subtitle and
 * image message fields. The inline factories call _create with a builder, run the caller's block,
 * which changes that builder through these properties, then call _build to return the finished
 * message. Each field has a get/set property plus clear and has methods.
 */
@file:Suppress("UNUSED_PARAMETER")

package com.plaid.internal.core.protos.link.workflow.nodes.panes

public object ChildItemsHeaderKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Common.ChildItemsHeader.Builder
  ) {
    /**
     * The private constructor makes _create the only way to get a Dsl, and it is published so that
     * inline factories in calling code can reach it.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Common.ChildItemsHeader.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Common.ChildItemsHeader = _builder.build()

    public var title: Common.LocalizedString
      /**
       * Reading an unset title gives the field's default instance, not null, so call hasTitle to
       * tell an unset field from an empty one.
       */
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
     * @return Whether the title field is set.
     */
    public fun hasTitle(): Boolean {
      return _builder.hasTitle()
    }

    public var subtitle: Common.LocalizedString
      @JvmName("getSubtitle")
      get() = _builder.getSubtitle()
      @JvmName("setSubtitle")
      set(value) {
        _builder.setSubtitle(value)
      }
    public fun clearSubtitle() {
      _builder.clearSubtitle()
    }
    /**
     * @return Whether the subtitle field is set.
     */
    public fun hasSubtitle(): Boolean {
      return _builder.hasSubtitle()
    }

    public var image: Common.RenderedAssetAppearance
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
     * @return Whether the image field is set.
     */
    public fun hasImage(): Boolean {
      return _builder.hasImage()
    }
  }
}
