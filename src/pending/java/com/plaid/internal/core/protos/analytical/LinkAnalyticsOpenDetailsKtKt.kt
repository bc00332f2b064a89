/*
 * Builds LinkAnalyticsOpenDetails messages through a Kotlin DSL. Each function wraps a builder in
 * LinkAnalyticsOpenDetailsKt.Dsl, runs the caller's block on it and returns the built message.
 */
package com.plaid.internal.core.protos.analytical

/**
 * Starts from an empty builder, so any field the block does not touch keeps its default.
 */
public inline fun linkAnalyticsOpenDetails(block: com.plaid.internal.core.protos.analytical.LinkAnalyticsOpenDetailsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.analytical.LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails =
  com.plaid.internal.core.protos.analytical.LinkAnalyticsOpenDetailsKt.Dsl._create(com.plaid.internal.core.protos.analytical.LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails.newBuilder()).apply { block() }._build()

/**
 * Starts from toBuilder(), so untouched fields keep this message's values and the receiver stays
 * unchanged.
 */
public inline fun com.plaid.internal.core.protos.analytical.LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails.copy(block: com.plaid.internal.core.protos.analytical.LinkAnalyticsOpenDetailsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.analytical.LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails =
  com.plaid.internal.core.protos.analytical.LinkAnalyticsOpenDetailsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
