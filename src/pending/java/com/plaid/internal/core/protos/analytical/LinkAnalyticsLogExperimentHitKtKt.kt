/*
 * Top-level functions that build or copy a LinkAnalyticsLogExperimentHit through its Dsl, with
 * JvmName fixing the Java class they compile into. The copy function begins from toBuilder of the
 * receiver, so the original message stays unchanged and fields the block does not assign keep
 * their existing values.
 */
@file:JvmName("LinkAnalyticsLogExperimentHitKtKt")

package com.plaid.internal.core.protos.analytical

/**
 * Begins from an empty newBuilder, applies the block's assignments in order, then builds; for
 * example, setting experimentName twice keeps only the second value.
 */
public inline fun linkAnalyticsLogExperimentHit(block: com.plaid.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitOuterClass.LinkAnalyticsLogExperimentHit =
  com.plaid.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitKt.Dsl._create(com.plaid.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitOuterClass.LinkAnalyticsLogExperimentHit.newBuilder()).apply { block() }._build()

/**
 * Instance of [com.plaid.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitOuterClass.LinkAnalyticsLogExperimentHit] using [com.plaid.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitKt.Dsl].
 */
public inline fun com.plaid.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitOuterClass.LinkAnalyticsLogExperimentHit.copy(block: com.plaid.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitOuterClass.LinkAnalyticsLogExperimentHit =
  com.plaid.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitKt.Dsl._create(this.toBuilder()).apply { block() }._build()
