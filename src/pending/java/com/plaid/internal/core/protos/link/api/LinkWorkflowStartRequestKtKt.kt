/*
 * Adds top-level entry points for the three messages: linkWorkflowStartRequest builds a request
 * from scratch, and each copy extension starts from a builder seeded with the receiver's current
 * fields, so the receiver itself stays unchanged. JvmName sets the Java class these functions are
 * reached through.
 */
@file:JvmName("LinkWorkflowStartRequestKtKt")

package com.plaid.internal.core.protos.link.api

/**
 * Returns a copy of this request with [block] applied to its builder.
 */
public inline fun Workflow.LinkWorkflowStartRequest.copy(block: LinkWorkflowStartRequestKt.Dsl.() -> Unit): Workflow.LinkWorkflowStartRequest =
  LinkWorkflowStartRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Builds a new [Workflow.LinkWorkflowStartRequest] configured by [block].
 */
public fun linkWorkflowStartRequest(block: LinkWorkflowStartRequestKt.Dsl.() -> Unit): Workflow.LinkWorkflowStartRequest =
  LinkWorkflowStartRequestKt.Dsl._create(Workflow.LinkWorkflowStartRequest.newBuilder()).apply { block() }._build()
/**
 * Follows the same steps as the request copy, one level down, so fields the block does not touch
 * keep the receiver's values.
 */
public inline fun Workflow.LinkWorkflowStartRequest.OAuthContinuation.copy(block: LinkWorkflowStartRequestKt.OAuthContinuationKt.Dsl.() -> Unit): Workflow.LinkWorkflowStartRequest.OAuthContinuation =
  LinkWorkflowStartRequestKt.OAuthContinuationKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Workflow.LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation.copy(block: LinkWorkflowStartRequestKt.OAuthContinuationKt.LegacyContinuationKt.Dsl.() -> Unit): Workflow.LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation =
  LinkWorkflowStartRequestKt.OAuthContinuationKt.LegacyContinuationKt.Dsl._create(this.toBuilder()).apply { block() }._build()
