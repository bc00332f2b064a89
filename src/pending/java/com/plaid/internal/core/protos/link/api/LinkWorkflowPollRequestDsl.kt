/*
 * Builds and edits LinkWorkflowPollRequest and its nested OAuthRedirectComplete through two Dsl
 * classes. Each class is a thin wrapper that forwards every property to one protobuf builder. The
 * inline entry points linkWorkflowPollRequest, copy and oAuthRedirectComplete create a Dsl through
 * _create, run the caller's block, then call _build. oauthRedirectComplete belongs to the poll
 * oneof, so pollCase reports which member the builder holds.
 */
package com.plaid.internal.core.protos.link.api

import com.google.protobuf.kotlin.ProtoDslMarker

object LinkWorkflowPollRequestKt {
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Workflow.LinkWorkflowPollRequest.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline functions reach this internal factory despite the
       * private constructor.
       */
      @PublishedApi
      internal fun _create(builder: Workflow.LinkWorkflowPollRequest.Builder): Dsl = Dsl(builder)
    }

    @PublishedApi
    internal fun _build(): Workflow.LinkWorkflowPollRequest = _builder.build()

    var workflowSessionId: String
      get() = _builder.workflowSessionId
      set(value) {
        _builder.setWorkflowSessionId(value)
      }

    fun clearWorkflowSessionId() {
      _builder.clearWorkflowSessionId()
    }

    /**
     * Setting this selects it as the poll oneof member and replaces any other member. Reading it
     * while a different member is set yields the default instance.
     */
    var oauthRedirectComplete: Workflow.LinkWorkflowPollRequest.OAuthRedirectComplete
      get() = _builder.oauthRedirectComplete
      set(value) {
        _builder.setOauthRedirectComplete(value)
      }

    fun clearOauthRedirectComplete() {
      _builder.clearOauthRedirectComplete()
    }

    fun hasOauthRedirectComplete(): Boolean = _builder.hasOauthRedirectComplete()

    /**
     * This is read from the builder on each access, so it reflects set and clear calls made
     * earlier in the same block.
     */
    val pollCase: Workflow.LinkWorkflowPollRequest.PollCase
      get() = _builder.pollCase

    /**
     * Clears whichever oneof member is set, whereas clearOauthRedirectComplete is tied to that one
     * member.
     */
    fun clearPoll() {
      _builder.clearPoll()
    }
  }

  /**
   * Construct an instance of [Workflow.LinkWorkflowPollRequest.OAuthRedirectComplete] using the [OAuthRedirectCompleteKt.Dsl] DSL
   * ```
   * val message: Workflow.LinkWorkflowPollRequest.OAuthRedirectComplete = oAuthRedirectComplete {
   *   field = ...
   * }
   * ```
   * @see [Workflow.LinkWorkflowPollRequest.OAuthRedirectComplete]
   */
  inline fun oAuthRedirectComplete(block: OAuthRedirectCompleteKt.Dsl.() -> Unit): Workflow.LinkWorkflowPollRequest.OAuthRedirectComplete =
    OAuthRedirectCompleteKt.Dsl._create(Workflow.LinkWorkflowPollRequest.OAuthRedirectComplete.newBuilder()).apply { block() }._build()

  /**
   * Holds the Dsl for the nested message. oAuthRedirectComplete above builds one from scratch,
   * ready to assign to oauthRedirectComplete.
   */
  object OAuthRedirectCompleteKt {
    @ProtoDslMarker
    class Dsl private constructor(
      private val _builder: Workflow.LinkWorkflowPollRequest.OAuthRedirectComplete.Builder
    ) {
      companion object {
        @PublishedApi
        internal fun _create(builder: Workflow.LinkWorkflowPollRequest.OAuthRedirectComplete.Builder): Dsl = Dsl(builder)
      }

      @PublishedApi
      internal fun _build(): Workflow.LinkWorkflowPollRequest.OAuthRedirectComplete = _builder.build()

      var oauthStateId: String
        get() = _builder.oauthStateId
        set(value) {
          _builder.setOauthStateId(value)
        }

      fun clearOauthStateId() {
        _builder.clearOauthStateId()
      }
    }
  }
}
