/*
 * Wraps a GridSelectionImageItem builder in a Kotlin DSL so callers can set id and image as
 * properties. Each property reads and writes the wrapped builder directly and nothing is cached. A
 * Dsl is only made through _create and finished through _build.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
object GridSelectionImageItemKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.GridSelectionImageItem.Builder
  ) {
    companion object {
      /**
       * Published so that inline builder functions can call it from other files; with the
       * constructor private, this is the only way to get a Dsl.
       */
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.GridSelectionImageItem.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.GridSelectionImageItem = _builder.build()

    var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    fun clearId() {
      _builder.clearId()
    }

    var image: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset
      @JvmName("getImage")
      get() = _builder.getImage()
      @JvmName("setImage")
      set(value) {
        _builder.setImage(value)
      }
    fun clearImage() {
      _builder.clearImage()
    }
    /**
     * @return Whether the image field is set.
     */
    fun hasImage(): kotlin.Boolean {
      // Presence is reported separately because the image getter returns a default instance when
      // the field is unset.
      return _builder.hasImage()
    }
  }
}
