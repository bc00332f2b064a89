/*
 * Top-level entry points that run a LinkAnalyticsEventsKt.Dsl block against a builder and return
 * the built, immutable message. The copy function starts from toBuilder of an existing message, so
 * the receiver stays unchanged and any field the block leaves alone carries over.
 */
@file:JvmName("LinkAnalyticsEventsKtKt")

package com.plaid.internal.core.protos.analytical

/**
 * Starts from an empty newBuilder, so untouched fields keep their defaults; for example, a block
 * setting only eventName and paneName yields a message with just those two strings filled and meta
 * unset.
 */
public inline fun linkAnalyticsEvents(block: com.plaid.internal.core.protos.analytical.LinkAnalyticsEventsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.analytical.LinkAnalyticsEventsOuterClass.LinkAnalyticsEvents =
  com.plaid.internal.core.protos.analytical.LinkAnalyticsEventsKt.Dsl._create(com.plaid.internal.core.protos.analytical.LinkAnalyticsEventsOuterClass.LinkAnalyticsEvents.newBuilder()).apply { block() }._build()

/**
 * Instance of [com.plaid.internal.core.protos.analytical.LinkAnalyticsEventsOuterClass.LinkAnalyticsEvents] using [com.plaid.internal.core.protos.analytical.LinkAnalyticsEventsKt.Dsl].
 */
public inline fun com.plaid.internal.core.protos.analytical.LinkAnalyticsEventsOuterClass.LinkAnalyticsEvents.copy(block: com.plaid.internal.core.protos.analytical.LinkAnalyticsEventsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.analytical.LinkAnalyticsEventsOuterClass.LinkAnalyticsEvents =
  com.plaid.internal.core.protos.analytical.LinkAnalyticsEventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
