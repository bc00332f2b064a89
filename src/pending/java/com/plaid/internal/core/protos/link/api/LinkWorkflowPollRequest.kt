@file:JvmName("LinkWorkflowPollRequestKtKt")

package com.plaid.internal.core.protos.link.api

/**
 * In-place alteration of [com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowPollRequest.OAuthRedirectComplete] using the [LinkWorkflowPollRequestKt.OAuthRedirectCompleteKt.Dsl] DSL
 * ```
 * val message: Workflow.LinkWorkflowPollRequest.OAuthRedirectComplete = message.copy {
 *   field += ...
 * }
 * ```
 * This is the same as
 * ```
 * val `$builder` = message.toBuilder()
 * `$builder`.apply { field += ... }
 * val message: Workflow.LinkWorkflowPollRequest.OAuthRedirectComplete = `$builder`.build()
 * ```
 * @see [com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowPollRequest.OAuthRedirectComplete]
 */
inline fun Workflow.LinkWorkflowPollRequest.OAuthRedirectComplete.copy(block: LinkWorkflowPollRequestKt.OAuthRedirectCompleteKt.Dsl.() -> Unit): Workflow.LinkWorkflowPollRequest.OAuthRedirectComplete =
  LinkWorkflowPollRequestKt.OAuthRedirectCompleteKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * In-place alteration of [Workflow.LinkWorkflowPollRequest] using the [LinkWorkflowPollRequestKt.Dsl] DSL
 * ```
 * val message: Workflow.LinkWorkflowPollRequest = message.copy {
 *   field += ...
 * }
 * ```
 * This is the same as
 * ```
 * val `$builder` = message.toBuilder()
 * `$builder`.apply { field += ... }
 * val message: Workflow.LinkWorkflowPollRequest = `$builder`.build()
 * ```
 * @see [Workflow.LinkWorkflowPollRequest]
 */
inline fun Workflow.LinkWorkflowPollRequest.copy(block: LinkWorkflowPollRequestKt.Dsl.() -> Unit): Workflow.LinkWorkflowPollRequest =
  LinkWorkflowPollRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Construct an instance of [Workflow.LinkWorkflowPollRequest] using the [LinkWorkflowPollRequestKt.Dsl] DSL
 * ```
 * val message: Workflow.LinkWorkflowPollRequest = linkWorkflowPollRequest {
 *   field = ...
 * }
 * ```
 * @see [Workflow.LinkWorkflowPollRequest]
 */
inline fun linkWorkflowPollRequest(block: LinkWorkflowPollRequestKt.Dsl.() -> Unit): Workflow.LinkWorkflowPollRequest =
  LinkWorkflowPollRequestKt.Dsl._create(Workflow.LinkWorkflowPollRequest.newBuilder()).apply { block() }._build()
