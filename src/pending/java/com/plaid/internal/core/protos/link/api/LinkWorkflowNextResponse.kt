@file:JvmName("LinkWorkflowNextResponseKtKt")

package com.plaid.internal.core.protos.link.api

/**
 * In-place alteration of [Workflow.LinkWorkflowNextResponse] using the [LinkWorkflowNextResponseKt.Dsl] DSL
 * ```
 * val message: Workflow.LinkWorkflowNextResponse = message.copy {
 *   field += ...
 * }
 * ```
 * This is the same as
 * ```
 * val `$builder` = message.toBuilder()
 * `$builder`.apply { field += ... }
 * val message: Workflow.LinkWorkflowNextResponse = `$builder`.build()
 * ```
 * @see [Workflow.LinkWorkflowNextResponse]
 */
inline fun Workflow.LinkWorkflowNextResponse.copy(block: LinkWorkflowNextResponseKt.Dsl.() -> Unit): Workflow.LinkWorkflowNextResponse =
  LinkWorkflowNextResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Construct an instance of [Workflow.LinkWorkflowNextResponse] using the [LinkWorkflowNextResponseKt.Dsl] DSL
 * ```
 * val message: Workflow.LinkWorkflowNextResponse = linkWorkflowNextResponse {
 *   field = ...
 * }
 * ```
 * @see [Workflow.LinkWorkflowNextResponse]
 */
inline fun linkWorkflowNextResponse(block: LinkWorkflowNextResponseKt.Dsl.() -> Unit): Workflow.LinkWorkflowNextResponse =
  LinkWorkflowNextResponseKt.Dsl._create(Workflow.LinkWorkflowNextResponse.newBuilder()).apply { block() }._build()
