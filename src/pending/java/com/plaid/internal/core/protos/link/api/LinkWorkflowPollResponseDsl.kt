/*
 * Follows the same pattern as the poll request. One Dsl wraps LinkWorkflowPollResponse, with a
 * session id, a request id and the response oneof. A nested Dsl wraps OAuthRedirectComplete, which
 * carries one Boolean. The inline functions linkWorkflowPollResponse, copy and
 * oAuthRedirectComplete create each Dsl through _create, run the caller's block, then call _build.
 */
package com.plaid.internal.core.protos.link.api

import com.google.protobuf.kotlin.ProtoDslMarker

object LinkWorkflowPollResponseKt {
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Workflow.LinkWorkflowPollResponse.Builder
  ) {
    companion object {
      @PublishedApi
      internal fun _create(builder: Workflow.LinkWorkflowPollResponse.Builder): Dsl = Dsl(builder)
    }

    @PublishedApi
    internal fun _build(): Workflow.LinkWorkflowPollResponse = _builder.build()

    var workflowSessionId: String
      get() = _builder.workflowSessionId
      set(value) {
        _builder.setWorkflowSessionId(value)
      }

    fun clearWorkflowSessionId() {
      _builder.clearWorkflowSessionId()
    }

    /**
     * This field is outside the oneof, so setting or clearing it leaves responseCase unchanged.
     */
    var requestId: String
      get() = _builder.requestId
      set(value) {
        _builder.setRequestId(value)
      }

    fun clearRequestId() {
      _builder.clearRequestId()
    }

    /**
     * Setting this selects it as the response oneof member. hasOauthRedirectComplete is true only
     * while it remains the selected member.
     */
    var oauthRedirectComplete: Workflow.LinkWorkflowPollResponse.OAuthRedirectComplete
      get() = _builder.oauthRedirectComplete
      set(value) {
        _builder.setOauthRedirectComplete(value)
      }

    fun clearOauthRedirectComplete() {
      _builder.clearOauthRedirectComplete()
    }

    fun hasOauthRedirectComplete(): Boolean = _builder.hasOauthRedirectComplete()

    /**
     * Reports which oneof member is set, or the not-set case after clearResponse.
     */
    val responseCase: Workflow.LinkWorkflowPollResponse.ResponseCase
      get() = _builder.responseCase

    fun clearResponse() {
      _builder.clearResponse()
    }
  }

  /**
   * Construct an instance of [Workflow.LinkWorkflowPollResponse.OAuthRedirectComplete] using the [OAuthRedirectCompleteKt.Dsl] DSL
   * ```
   * val message: Workflow.LinkWorkflowPollResponse.OAuthRedirectComplete = oAuthRedirectComplete {
   *   field = ...
   * }
   * ```
   * @see [Workflow.LinkWorkflowPollResponse.OAuthRedirectComplete]
   */
  inline fun oAuthRedirectComplete(block: OAuthRedirectCompleteKt.Dsl.() -> Unit): Workflow.LinkWorkflowPollResponse.OAuthRedirectComplete =
    OAuthRedirectCompleteKt.Dsl._create(Workflow.LinkWorkflowPollResponse.OAuthRedirectComplete.newBuilder()).apply { block() }._build()

  /**
   * clearResponse above discards a nested message built with this Dsl once it has been assigned.
   */
  object OAuthRedirectCompleteKt {
    @ProtoDslMarker
    class Dsl private constructor(
      private val _builder: Workflow.LinkWorkflowPollResponse.OAuthRedirectComplete.Builder
    ) {
      companion object {
        @PublishedApi
        internal fun _create(builder: Workflow.LinkWorkflowPollResponse.OAuthRedirectComplete.Builder): Dsl = Dsl(builder)
      }

      @PublishedApi
      internal fun _build(): Workflow.LinkWorkflowPollResponse.OAuthRedirectComplete = _builder.build()

      /**
       * JvmName makes Java callers see getIsComplete and setIsComplete instead of Kotlin's default
       * isComplete and setComplete accessor names.
       */
      var isComplete: Boolean
        @JvmName("getIsComplete")
        get() = _builder.isComplete
        @JvmName("setIsComplete")
        set(value) {
          _builder.setIsComplete(value)
        }

      /**
       * Resets the flag to false, the proto3 default for a Boolean field.
       */
      fun clearIsComplete() {
        _builder.clearIsComplete()
      }
    }
  }
}
