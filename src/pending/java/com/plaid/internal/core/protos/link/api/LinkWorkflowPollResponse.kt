@file:JvmName("LinkWorkflowPollResponseKtKt")

package com.plaid.internal.core.protos.link.api

/**
 * In-place alteration of [com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowPollResponse.OAuthRedirectComplete] using the [LinkWorkflowPollResponseKt.OAuthRedirectCompleteKt.Dsl] DSL
 * ```
 * val message: Workflow.LinkWorkflowPollResponse.OAuthRedirectComplete = message.copy {
 *   field += ...
 * }
 * ```
 * This is the same as
 * ```
 * val `$builder` = message.toBuilder()
 * `$builder`.apply { field += ... }
 * val message: Workflow.LinkWorkflowPollResponse.OAuthRedirectComplete = `$builder`.build()
 * ```
 * @see [com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowPollResponse.OAuthRedirectComplete]
 */
inline fun Workflow.LinkWorkflowPollResponse.OAuthRedirectComplete.copy(block: LinkWorkflowPollResponseKt.OAuthRedirectCompleteKt.Dsl.() -> Unit): Workflow.LinkWorkflowPollResponse.OAuthRedirectComplete =
  LinkWorkflowPollResponseKt.OAuthRedirectCompleteKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * In-place alteration of [Workflow.LinkWorkflowPollResponse] using the [LinkWorkflowPollResponseKt.Dsl] DSL
 * ```
 * val message: Workflow.LinkWorkflowPollResponse = message.copy {
 *   field += ...
 * }
 * ```
 * This is the same as
 * ```
 * val `$builder` = message.toBuilder()
 * `$builder`.apply { field += ... }
 * val message: Workflow.LinkWorkflowPollResponse = `$builder`.build()
 * ```
 * @see [Workflow.LinkWorkflowPollResponse]
 */
inline fun Workflow.LinkWorkflowPollResponse.copy(block: LinkWorkflowPollResponseKt.Dsl.() -> Unit): Workflow.LinkWorkflowPollResponse =
  LinkWorkflowPollResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Construct an instance of [Workflow.LinkWorkflowPollResponse] using the [LinkWorkflowPollResponseKt.Dsl] DSL
 * ```
 * val message: Workflow.LinkWorkflowPollResponse = linkWorkflowPollResponse {
 *   field = ...
 * }
 * ```
 * @see [Workflow.LinkWorkflowPollResponse]
 */
inline fun linkWorkflowPollResponse(block: LinkWorkflowPollResponseKt.Dsl.() -> Unit): Workflow.LinkWorkflowPollResponse =
  LinkWorkflowPollResponseKt.Dsl._create(Workflow.LinkWorkflowPollResponse.newBuilder()).apply { block() }._build()
