/*
 * Wraps a SelectionListItem builder in a Kotlin DSL. Its properties and clear and has functions
 * forward straight to that builder, so the block's writes land in call order and the last write to
 * a field wins. A Dsl can only be obtained from _create, and it becomes a message only through
 * _build; both are called by the inline functions in SelectionListItemExt.kt.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

public object SelectionListItemKt {
  /**
   * ProtoDslMarker stops a nested DSL block from implicitly reaching the members of this outer
   * receiver.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline copy and selectionListItem functions call this
       * internal factory from inside callers' code, and JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem.Builder): com.plaid.internal.core.protos.link.workflow.nodes.panes.SelectionListItemKt.Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem = _builder.build()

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

    /**
     * When unset, the getter returns the LocalizedString default instance rather than null, and
     * hasTitle tells the two cases apart. The setter replaces the whole message, and the same
     * holds for subtitle and detail.
     */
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
    /**
     * @return Whether the title field is set.
     */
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
    /**
     * @return Whether the subtitle field is set.
     */
    public fun hasSubtitle(): kotlin.Boolean {
      return _builder.hasSubtitle()
    }

    public var detail: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
      @JvmName("getDetail")
      get() = _builder.getDetail()
      @JvmName("setDetail")
      set(value) {
        _builder.setDetail(value)
      }
    public fun clearDetail() {
      _builder.clearDetail()
    }
    /**
     * @return Whether the detail field is set.
     */
    public fun hasDetail(): kotlin.Boolean {
      return _builder.hasDetail()
    }

    /**
     * A plain Boolean with no has check, like id, so a cleared value and one explicitly set to
     * false read the same.
     */
    public var preselected: kotlin.Boolean
      @JvmName("getPreselected")
      get() = _builder.getPreselected()
      @JvmName("setPreselected")
      set(value) {
        _builder.setPreselected(value)
      }
    public fun clearPreselected() {
      _builder.clearPreselected()
    }
  }
}
