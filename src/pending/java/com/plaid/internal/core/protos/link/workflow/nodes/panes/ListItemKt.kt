// The builder function and the copy extension share one facade class, ListItemKtKt.
@file:JvmName("ListItemKtKt")
@file:JvmMultifileClass

package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Starts from a new empty ListItem builder, runs the block with a Dsl as receiver so each
 * assignment writes straight into that builder, then builds once. Fields the block never touches
 * keep their proto defaults; for example, listItem { id = "a" } gives a message where hasTitle()
 * is false and childItems is empty.
 */
inline fun listItem(block: ListItemKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem = ListItemKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem.newBuilder()).apply { block() }._build()
object ListItemKt {
  // Each Dsl wraps exactly one builder for its whole life, and every property and function
  // forwards to it, so a read inside a block sees earlier writes. The marker annotation stops a
  // nested block, such as a listItem built for childItems, from implicitly calling the outer Dsl's
  // members.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem.Builder
  ) {
    companion object {
      /**
       * Marked as published API so the public inline listItem and copy can call it after being
       * inlined at call sites; making it plain internal or private would break those callers. With
       * the constructor private, this is the only way to get a Dsl.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called only after the block has run, by listItem and copy; every value set through this Dsl
     * up to that point ends up in the returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem = _builder.build()

    /**
     * id has no has-check, so an unset id and an empty one read the same; clearId puts back the
     * empty default.
     */
    var id: kotlin.String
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
     * When title is unset, the getter returns the LocalizedString default instance rather than
     * null, so use hasTitle to tell unset apart from set-but-empty; the same holds for subtitle,
     * image and icon.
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

    var subtitle: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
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
     * Returns whether the `subtitle` field is set.
     */
    public fun hasSubtitle(): kotlin.Boolean {
      return _builder.hasSubtitle()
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
     * Like id, a plain string with no presence check; clearing resets it to the empty default.
     */
    var imageMissingColor: kotlin.String
      @JvmName("getImageMissingColor")
      get() = _builder.getImageMissingColor()
      @JvmName("setImageMissingColor")
      set(value) {
        _builder.setImageMissingColor(value)
      }
    public fun clearImageMissingColor() {
      _builder.clearImageMissingColor()
    }

    var icon: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
      @JvmName("getIcon")
      get() = _builder.getIcon()
      @JvmName("setIcon")
      set(value) {
        _builder.setIcon(value)
      }
    public fun clearIcon() {
      _builder.clearIcon()
    }
    /**
     * Returns whether the `icon` field is set.
     */
    public fun hasIcon(): kotlin.Boolean {
      return _builder.hasIcon()
    }

    /**
     * Each read wraps the builder's current child list in a new DslList, and the extension
     * functions below change it by writing into the builder, so a change shows on the next read.
     * The ChildItemsProxy type argument ties those extensions to this field alone.
     */
    public val childItems: com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, ChildItemsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getChildItemsList()
      )
    /**
     * @param value The childItems to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addChildItems")
    public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, ChildItemsProxy>.add(
      value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem
    ) {
      // Appends at the end, so the order of add calls is the order of children in the built
      // message.
      _builder.addChildItems(value)
    }
    /**
     * @param value The childItems to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignChildItems")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, ChildItemsProxy>.plusAssign(
      value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem
    ) {
      // The operator form childItems += item only forwards to add, so both spellings behave the
      // same.
      add(value)
    }
    /**
     * @param values The childItems to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllChildItems")
    public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, ChildItemsProxy>.addAll(
      values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem>
    ) {
      // Appends every element in iteration order after the existing children; for example, two
      // existing children plus listOf(c, d) give four, with c at index 2.
      _builder.addAllChildItems(values)
    }
    /**
     * @param values The childItems to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllChildItems")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, ChildItemsProxy>.plusAssign(
      values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem>
    ) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The childItems to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setChildItems")
    public operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, ChildItemsProxy>.set(
      index: kotlin.Int,
      value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem
    ) {
      // Replaces in place and keeps the size: with children [a, b], childItems[1] = c gives [a,
      // c]. The index must lie in 0 until the current size, or the builder's list throws
      // IndexOutOfBoundsException.
      _builder.setChildItems(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearChildItems")
    public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, ChildItemsProxy>.clear() {
      // Removes all children in one step, leaving an empty list rather than an unset field.
      _builder.clearChildItems()
    }
    /**
     * A message field like title: an unset header reads back as the default instance, so check
     * hasChildItemsHeader before relying on its contents.
     */
    var childItemsHeader: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ChildItemsHeader
      @JvmName("getChildItemsHeader")
      get() = _builder.getChildItemsHeader()
      @JvmName("setChildItemsHeader")
      set(value) {
        _builder.setChildItemsHeader(value)
      }
    public fun clearChildItemsHeader() {
      _builder.clearChildItemsHeader()
    }
    /**
     * @return Whether the childItemsHeader field is set.
     */
    public fun hasChildItemsHeader(): kotlin.Boolean {
      return _builder.hasChildItemsHeader()
    }

    /**
     * An unset override reads as the default LocalAction instance, not null; hasActionOverride is
     * the only way to tell whether one was given.
     */
    var actionOverride: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction
      @JvmName("getActionOverride")
      get() = _builder.getActionOverride()
      @JvmName("setActionOverride")
      set(value) {
        _builder.setActionOverride(value)
      }
    public fun clearActionOverride() {
      _builder.clearActionOverride()
    }
    /**
     * @return Whether the actionOverride field is set.
     */
    public fun hasActionOverride(): kotlin.Boolean {
      return _builder.hasActionOverride()
    }

    /**
     * The private constructor means it is never instantiated; it serves only as the type tag in
     * DslList<ListItem, ChildItemsProxy>.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class ChildItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
