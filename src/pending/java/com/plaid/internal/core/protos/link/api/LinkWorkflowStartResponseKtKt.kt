/*
 * Gives Kotlin builder-block construction for the workflow start response, and copy-with-changes
 * for it and four of its nested message types. Each function wraps a protobuf builder in the
 * matching Dsl, runs the caller's block with that Dsl as receiver, and then builds an immutable
 * message. The Dsl is created, filled and built inside one call, so no builder escapes to the
 * caller. The factory starts from an empty builder. Every copy starts from toBuilder() of its
 * receiver, so fields the block leaves alone keep their values and the receiver is not changed.
 */
package com.plaid.internal.core.protos.link.api

/**
 * Starts from newBuilder(), so any field the block does not set stays at its protobuf default, and
 * an empty block yields the default message.
 */
inline fun linkWorkflowStartResponse(block: com.plaid.internal.core.protos.link.api.LinkWorkflowStartResponseKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse =
  com.plaid.internal.core.protos.link.api.LinkWorkflowStartResponseKt.Dsl._create(com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.newBuilder()).apply { block() }._build()
/**
 * Because toBuilder() starts from all of the receiver's current fields, copy { } with an empty
 * block returns a message equal to the receiver.
 */
inline fun com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.copy(block: com.plaid.internal.core.protos.link.api.LinkWorkflowStartResponseKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse =
  com.plaid.internal.core.protos.link.api.LinkWorkflowStartResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The nested copies follow the same toBuilder-then-build path, each using the Dsl from the nested
 * Kt object that matches its message type.
 */
inline fun com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.Events.copy(block: com.plaid.internal.core.protos.link.api.LinkWorkflowStartResponseKt.EventsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.Events =
  com.plaid.internal.core.protos.link.api.LinkWorkflowStartResponseKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.WebviewFallback.copy(block: com.plaid.internal.core.protos.link.api.LinkWorkflowStartResponseKt.WebviewFallbackKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.WebviewFallback =
  com.plaid.internal.core.protos.link.api.LinkWorkflowStartResponseKt.WebviewFallbackKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.SessionRenderingData.copy(block: com.plaid.internal.core.protos.link.api.LinkWorkflowStartResponseKt.SessionRenderingDataKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.SessionRenderingData =
  com.plaid.internal.core.protos.link.api.LinkWorkflowStartResponseKt.SessionRenderingDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.HeartbeatConfiguration.copy(block: com.plaid.internal.core.protos.link.api.LinkWorkflowStartResponseKt.HeartbeatConfigurationKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.HeartbeatConfiguration =
  com.plaid.internal.core.protos.link.api.LinkWorkflowStartResponseKt.HeartbeatConfigurationKt.Dsl._create(this.toBuilder()).apply { block() }._build()
