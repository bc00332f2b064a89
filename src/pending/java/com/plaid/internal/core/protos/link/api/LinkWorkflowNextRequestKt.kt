/*
 * Builds LinkWorkflowNextRequest messages from a Kotlin block: the factory wraps a new builder in
 * Dsl, runs the block, and builds the result. Inside the block, the repeated paneOutputs field
 * appears as a DslList tagged with PaneOutputsProxy, and its add, addAll, set, clear and +=
 * extensions write straight to the shared builder. The two string properties are backed by the
 * same builder, so changes apply in the order the block makes them and _build sees the final
 * state.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
package com.plaid.internal.core.protos.link.api

public inline fun linkWorkflowNextRequest(block: LinkWorkflowNextRequestKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowNextRequest =
  LinkWorkflowNextRequestKt.Dsl._create(Workflow.LinkWorkflowNextRequest.newBuilder()).apply { block() }._build()
public object LinkWorkflowNextRequestKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Workflow.LinkWorkflowNextRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Workflow.LinkWorkflowNextRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Workflow.LinkWorkflowNextRequest = _builder.build()

     /**
      * Each read wraps the builder's current list in a new DslList, which has no mutating methods
      * of its own. Changes go through the extension functions below, which resolve only where a
      * Dsl is the receiver.
      */
     public val paneOutputs: com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput, PaneOutputsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPaneOutputsList()
      )
    /**
     * @param value The paneOutputs to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPaneOutputs")
    public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput, PaneOutputsProxy>.add(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput) {
      // Appends after any existing elements, so adding b to [a] gives [a, b].
      _builder.addPaneOutputs(value)
    }
    /**
     * @param value The paneOutputs to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPaneOutputs")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput, PaneOutputsProxy>.plusAssign(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput) {
      // This is the += for one element. Combined with the Iterable overload below, paneOutputs +=
      // a followed by paneOutputs += listOf(b, c) yields [a, b, c].
      add(value)
    }
    /**
     * @param values The paneOutputs to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPaneOutputs")
    public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput, PaneOutputsProxy>.addAll(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput>) {
      // Appends the elements of values in iteration order; an empty iterable leaves the list as it
      // was.
      _builder.addAllPaneOutputs(values)
    }
    /**
     * @param values The paneOutputs to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPaneOutputs")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput, PaneOutputsProxy>.plusAssign(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The paneOutputs to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPaneOutputs")
    public operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput, PaneOutputsProxy>.set(index: kotlin.Int, value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput) {
      // Replaces an element at an existing position, so the index must lie in 0 until the current
      // size. On [a, b, c], setting index 1 to d gives [a, d, c].
      _builder.setPaneOutputs(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPaneOutputs")
    public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput, PaneOutputsProxy>.clear() {
      // Drops every element, so the next add goes in at index 0.
      _builder.clearPaneOutputs()
    }

    public var workflowSessionId: kotlin.String
      @JvmName("getWorkflowSessionId")
      get() = _builder.getWorkflowSessionId()
      @JvmName("setWorkflowSessionId")
      set(value) {
        _builder.setWorkflowSessionId(value)
      }
    public fun clearWorkflowSessionId() {
      _builder.clearWorkflowSessionId()
    }

    public var continuationToken: kotlin.String
      @JvmName("getContinuationToken")
      get() = _builder.getContinuationToken()
      @JvmName("setContinuationToken")
      set(value) {
        _builder.setContinuationToken(value)
      }
    public fun clearContinuationToken() {
      _builder.clearContinuationToken()
    }

    /**
     * It has only a private constructor and no members. It serves solely as the type argument that
     * ties the DslList extensions above to paneOutputs.
     */
    public class PaneOutputsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
