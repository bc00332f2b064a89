/*
 * Builds a Common.CobrandedHeaderAsset from a DSL block, either on a new builder or, through copy,
 * on a builder seeded from an existing message that stays unchanged.
 */
@file:JvmName("CobrandedHeaderAssetKtKt")

package com.plaid.internal.core.protos.link.workflow.nodes.panes

public inline fun cobrandedHeaderAsset(block: CobrandedHeaderAssetKt.Dsl.() -> Unit): Common.CobrandedHeaderAsset =
  CobrandedHeaderAssetKt.Dsl._create(Common.CobrandedHeaderAsset.newBuilder()).apply { block() }._build()
public inline fun Common.CobrandedHeaderAsset.copy(block: CobrandedHeaderAssetKt.Dsl.() -> Unit): Common.CobrandedHeaderAsset =
  CobrandedHeaderAssetKt.Dsl._create(this.toBuilder()).apply { block() }._build()
