/*
 * Gives Kotlin callers a builder-style way to fill in a LinkWorkflowSearchRequest. The top-level
 * linkWorkflowSearchRequest and copy functions pass a fresh or toBuilder() builder to Dsl._create,
 * run the caller's block on the Dsl, then call _build. Every property reads and writes straight
 * through to that one wrapped builder, so an assignment inside the block takes effect at once and
 * later reads in the same block see it. Fields the block never touches keep the builder's starting
 * values, which for copy are the original message's values.
 */
package com.plaid.internal.core.protos.link.api

public object LinkWorkflowSearchRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowSearchRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowSearchRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowSearchRequest = _builder.build()

    public var workflowSessionId: kotlin.String
      @JvmName("getWorkflowSessionId")
      get() = _builder.getWorkflowSessionId()
      @JvmName("setWorkflowSessionId")
      set(value) {
        _builder.setWorkflowSessionId(value)
      }
    /**
     * Clearing restores the field's proto default rather than keeping whatever value the builder
     * started with, which matters inside copy.
     */
    public fun clearWorkflowSessionId() {
      _builder.clearWorkflowSessionId()
    }

    public var paneNodeId: kotlin.String
      @JvmName("getPaneNodeId")
      get() = _builder.getPaneNodeId()
      @JvmName("setPaneNodeId")
      set(value) {
        _builder.setPaneNodeId(value)
      }
    public fun clearPaneNodeId() {
      _builder.clearPaneNodeId()
    }

    public var paneRenderingId: kotlin.String
      @JvmName("getPaneRenderingId")
      get() = _builder.getPaneRenderingId()
      @JvmName("setPaneRenderingId")
      set(value) {
        _builder.setPaneRenderingId(value)
      }
    public fun clearPaneRenderingId() {
      _builder.clearPaneRenderingId()
    }

    public var query: kotlin.String
      @JvmName("getQuery")
      get() = _builder.getQuery()
      @JvmName("setQuery")
      set(value) {
        _builder.setQuery(value)
      }
    public fun clearQuery() {
      _builder.clearQuery()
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
  }
}
