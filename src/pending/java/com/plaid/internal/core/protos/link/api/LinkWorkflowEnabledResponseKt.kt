/*
 * Builds and edits Workflow.LinkWorkflowEnabledResponse messages, which carry a request id and an
 * enabled flag, through a Kotlin DSL whose Dsl class writes each assignment straight into a
 * wrapped builder. linkWorkflowEnabledResponse starts from a new builder and copy starts from the
 * existing message's toBuilder(); both run the caller's block and then build.
 */
package com.plaid.internal.core.protos.link.api

/**
 * Kotlin DSL for building [Workflow.LinkWorkflowEnabledResponse] messages.
 */
public object LinkWorkflowEnabledResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledResponse = _builder.build()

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

    /**
     * Through JvmName, the getter and setter keep the Java names getIsEnabled and setIsEnabled,
     * matching the builder's own accessors.
     */
    public var isEnabled: kotlin.Boolean
      @JvmName("getIsEnabled")
      get() = _builder.getIsEnabled()
      @JvmName("setIsEnabled")
      set(value) {
        _builder.setIsEnabled(value)
      }
    /**
     * Resets the flag to false, the default for a protobuf bool.
     */
    public fun clearIsEnabled() {
      _builder.clearIsEnabled()
    }
  }
}
public inline fun com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledResponse.copy(block: com.plaid.internal.core.protos.link.api.LinkWorkflowEnabledResponseKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledResponse =
  com.plaid.internal.core.protos.link.api.LinkWorkflowEnabledResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Fields not assigned in the block keep their defaults, so an empty block yields a response with
 * isEnabled false.
 */
public inline fun linkWorkflowEnabledResponse(block: com.plaid.internal.core.protos.link.api.LinkWorkflowEnabledResponseKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledResponse =
  com.plaid.internal.core.protos.link.api.LinkWorkflowEnabledResponseKt.Dsl._create(com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledResponse.newBuilder()).apply { block() }._build()
