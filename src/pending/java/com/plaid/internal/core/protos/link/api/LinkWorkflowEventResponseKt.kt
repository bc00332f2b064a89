/*
 * Builds a LinkWorkflowEventResponse from a block: a new builder is wrapped in Dsl via _create,
 * the block sets or clears requestId, and _build turns the result into a message.
 */
package com.plaid.internal.core.protos.link.api

import com.google.protobuf.kotlin.ProtoDslMarker

public inline fun linkWorkflowEventResponse(block: LinkWorkflowEventResponseKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowEventResponse =
  LinkWorkflowEventResponseKt.Dsl._create(Workflow.LinkWorkflowEventResponse.newBuilder()).apply { block() }._build()
public object LinkWorkflowEventResponseKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Workflow.LinkWorkflowEventResponse.Builder
  ) {
    public companion object {
      /**
       * It is internal but PublishedApi, so the public inline functions can still call it once
       * inlined, and JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Workflow.LinkWorkflowEventResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Workflow.LinkWorkflowEventResponse = _builder.build()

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
