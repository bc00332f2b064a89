/*
 * Copies an existing LinkWorkflowNextRequest with changes from a Dsl block; added paneOutputs go
 * after those already present.
 */
package com.plaid.internal.core.protos.link.api

public inline fun Workflow.LinkWorkflowNextRequest.copy(block: LinkWorkflowNextRequestKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowNextRequest =
  LinkWorkflowNextRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
