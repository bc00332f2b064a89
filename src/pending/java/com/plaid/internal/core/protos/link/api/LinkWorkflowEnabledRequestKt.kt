/*
 * Builds and edits Workflow.LinkWorkflowEnabledRequest messages through a Kotlin DSL.
 * linkWorkflowEnabledRequest starts from a new builder and copy starts from toBuilder() of an
 * existing message; each wraps the builder in Dsl, runs the caller's block against it, then
 * builds. The request also has a oneof named configuration, whose active member is reported by
 * configurationCase.
 */
package com.plaid.internal.core.protos.link.api

/**
 * Kotlin DSL for building [Workflow.LinkWorkflowEnabledRequest] messages.
 */
public object LinkWorkflowEnabledRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledRequest = _builder.build()

    public var uniqueLinkRequestId: kotlin.String
      @JvmName("getUniqueLinkRequestId")
      get() = _builder.getUniqueLinkRequestId()
      @JvmName("setUniqueLinkRequestId")
      set(value) {
        _builder.setUniqueLinkRequestId(value)
      }
    public fun clearUniqueLinkRequestId() {
      _builder.clearUniqueLinkRequestId()
    }

    /**
     * queryString tracks presence, so hasQueryString can tell an explicitly set value from an
     * unset one even when the value equals the default.
     */
    public var queryString: kotlin.String
      @JvmName("getQueryString")
      get() = _builder.getQueryString()
      @JvmName("setQueryString")
      set(value) {
        _builder.setQueryString(value)
      }
    public fun clearQueryString() {
      _builder.clearQueryString()
    }
    /**
     * @return Whether the queryString field is set.
     */
    public fun hasQueryString(): kotlin.Boolean {
      return _builder.hasQueryString()
    }

    /**
     * Read-only: it changes only as a side effect of setting or clearing a member of the
     * configuration oneof, and it reports the not-set case when no member is active.
     */
    public val configurationCase: com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledRequest.ConfigurationCase
      @JvmName("getConfigurationCase")
      get() = _builder.getConfigurationCase()

    /**
     * Clears whichever configuration member is set, which leaves configurationCase at its not-set
     * value; fields outside the oneof are untouched.
     */
    public fun clearConfiguration() {
      _builder.clearConfiguration()
    }
  }
}
/**
 * Returns a new message and leaves the receiver unchanged, because the block edits a builder
 * copied from it.
 */
public inline fun com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledRequest.copy(block: com.plaid.internal.core.protos.link.api.LinkWorkflowEnabledRequestKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledRequest =
  com.plaid.internal.core.protos.link.api.LinkWorkflowEnabledRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun linkWorkflowEnabledRequest(block: com.plaid.internal.core.protos.link.api.LinkWorkflowEnabledRequestKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledRequest =
  com.plaid.internal.core.protos.link.api.LinkWorkflowEnabledRequestKt.Dsl._create(com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledRequest.newBuilder()).apply { block() }._build()
