/*
 * Lets Kotlin code build or copy a LinkWorkflowSearchResponse through a Dsl wrapped around one
 * builder. linkWorkflowSearchResponse starts from newBuilder() and copy starts from toBuilder();
 * both then run the caller's block and call _build. Besides two string fields, the Dsl exposes the
 * repeated listItems field as a DslList tagged with ListItemsProxy. Because of that tag, the add,
 * addAll, set, clear and += extensions below resolve only for this field and only inside a Dsl
 * receiver. Each of those extensions ignores the list it is called on and edits the wrapped
 * builder directly.
 */
package com.plaid.internal.core.protos.link.api

public object LinkWorkflowSearchResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowSearchResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowSearchResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowSearchResponse = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class ListItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Each read wraps the builder's current items in a new DslList, so the value reflects adds
      * and clears made earlier in the same block.
      */
     public val listItems: com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, ListItemsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getListItemsList()
      )
    /**
     * @param value The listItems to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addListItems")
    public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, ListItemsProxy>.add(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem) {
      _builder.addListItems(value)
    }
    /**
     * @param value The listItems to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignListItems")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, ListItemsProxy>.plusAssign(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem) {
      // This makes listItems += item do exactly the same as listItems.add(item).
      add(value)
    }/**
     * @param values The listItems to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllListItems")
    public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, ListItemsProxy>.addAll(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem>) {
      _builder.addAllListItems(values)
    }
    /**
     * @param values The listItems to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllListItems")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, ListItemsProxy>.plusAssign(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem>) {
      // Kotlin picks this overload over the single-item plusAssign when the right side is an
      // Iterable, and it appends every element in iteration order.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The listItems to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setListItems")
    public operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, ListItemsProxy>.set(index: kotlin.Int, value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem) {
      // Replaces the item at index, which must already exist (0 until the current count); it never
      // grows the list.
      _builder.setListItems(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearListItems")
    public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, ListItemsProxy>.clear() {
      // Removes all items at once, since this Dsl offers no way to remove a single item.
      _builder.clearListItems()
    }

    public var workflowSessionId: kotlin.String
      @JvmName("getWorkflowSessionId")
      get() = _builder.getWorkflowSessionId()
      @JvmName("setWorkflowSessionId")
      set(value) {
        _builder.setWorkflowSessionId(value)
      }
    /**
     * In copy, this drops the original response's session id instead of leaving it in place.
     */
    public fun clearWorkflowSessionId() {
      _builder.clearWorkflowSessionId()
    }

    public var requestId: kotlin.String
      @JvmName("getRequestId")
      get() = _builder.getRequestId()
      @JvmName("setRequestId")
      set(value) {
        _builder.setRequestId(value)
      }
    public fun clearRequestId() {
      _builder.clearRequestId()
    }
  }
}
