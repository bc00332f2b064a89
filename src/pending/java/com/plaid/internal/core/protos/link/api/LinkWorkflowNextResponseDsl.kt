/*
 * Wraps a LinkWorkflowNextResponse builder in a Kotlin DSL. linkWorkflowNextResponse and copy
 * create a Dsl around a fresh or copied builder through _create, run the caller's block against
 * it, then call _build. Every property and function writes straight through to that one builder,
 * so each change is visible at once and nothing is buffered. The file-level opt-in is required
 * because the DslList constructor is restricted to generated code.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
package com.plaid.internal.core.protos.link.api

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker
import com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane

object LinkWorkflowNextResponseKt {
  /**
   * The DSL marker stops a nested block from silently reaching members of an outer Dsl through an
   * implicit receiver.
   */
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Workflow.LinkWorkflowNextResponse.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline builders call this internal factory, and the private
       * constructor leaves it as the only way to make a Dsl.
       */
      @PublishedApi
      internal fun _create(builder: Workflow.LinkWorkflowNextResponse.Builder): Dsl = Dsl(builder)
    }

    @PublishedApi
    internal fun _build(): Workflow.LinkWorkflowNextResponse = _builder.build()

    var workflowSessionId: String
      get() = _builder.workflowSessionId
      set(value) {
        _builder.setWorkflowSessionId(value)
      }

    fun clearWorkflowSessionId() {
      _builder.clearWorkflowSessionId()
    }

    var requestId: String
      get() = _builder.requestId
      set(value) {
        _builder.setRequestId(value)
      }

    fun clearRequestId() {
      _builder.clearRequestId()
    }

    var continuationToken: String
      get() = _builder.continuationToken
      set(value) {
        _builder.setContinuationToken(value)
      }

    fun clearContinuationToken() {
      _builder.clearContinuationToken()
    }

    /**
     * Reading this while it is unset returns a default PaneRendering rather than null; hasNextPane
     * tells the two cases apart.
     */
    var nextPane: Pane.PaneRendering
      get() = _builder.nextPane
      set(value) {
        _builder.setNextPane(value)
      }

    fun clearNextPane() {
      _builder.clearNextPane()
    }

    fun hasNextPane(): Boolean = _builder.hasNextPane()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    class AdditionalPanesProxy private constructor() : DslProxy()

    /**
     * Each read wraps the builder's current list in a new view, and the extension functions below
     * change the builder itself, not that view.
     */
    val additionalPanes: DslList<Pane.PaneRendering, AdditionalPanesProxy>
      get() = DslList(_builder.additionalPanesList)

    /**
     * Generic type parameters are erased on the JVM, so JvmName keeps this signature distinct from
     * the other list extensions.
     */
    @JvmName("addAdditionalPanes")
    fun DslList<Pane.PaneRendering, AdditionalPanesProxy>.add(value: Pane.PaneRendering) {
      _builder.addAdditionalPanes(value)
    }

    @JvmName("plusAssignAdditionalPanes")
    operator fun DslList<Pane.PaneRendering, AdditionalPanesProxy>.plusAssign(value: Pane.PaneRendering) {
      add(value)
    }

    @JvmName("addAllAdditionalPanes")
    fun DslList<Pane.PaneRendering, AdditionalPanesProxy>.addAll(values: Iterable<Pane.PaneRendering>) {
      _builder.addAllAdditionalPanes(values)
    }

    @JvmName("plusAssignAllAdditionalPanes")
    operator fun DslList<Pane.PaneRendering, AdditionalPanesProxy>.plusAssign(values: Iterable<Pane.PaneRendering>) {
      addAll(values)
    }

    /**
     * The index must lie within the current list size, because this replaces an existing element
     * and never appends.
     */
    @JvmName("setAdditionalPanes")
    operator fun DslList<Pane.PaneRendering, AdditionalPanesProxy>.set(index: Int, value: Pane.PaneRendering) {
      _builder.setAdditionalPanes(index, value)
    }

    @JvmName("clearAdditionalPanes")
    fun DslList<Pane.PaneRendering, AdditionalPanesProxy>.clear() {
      _builder.clearAdditionalPanes()
    }
  }
}
