/*
 * Copies an existing LinkWorkflowEventResponse with changes made in a Dsl block, leaving the
 * original untouched.
 */
package com.plaid.internal.core.protos.link.api

public inline fun Workflow.LinkWorkflowEventResponse.copy(block: LinkWorkflowEventResponseKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowEventResponse =
  LinkWorkflowEventResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
