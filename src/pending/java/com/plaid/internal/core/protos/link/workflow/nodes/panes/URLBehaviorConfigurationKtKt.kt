/*
 * Adds copy and builder functions for URLBehaviorConfiguration and its Matcher. Each runs a block
 * against a DSL that wraps a protobuf builder, then returns the built message.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Edits a builder seeded from this message with toBuilder, so the receiver stays unchanged and
 * fields the block leaves alone keep their values.
 */
public inline fun Common.URLBehaviorConfiguration.copy(block: URLBehaviorConfigurationKt.Dsl.() -> Unit): Common.URLBehaviorConfiguration =
  URLBehaviorConfigurationKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Starts from newBuilder, so fields the block does not set keep their defaults; no existing
 * message is involved.
 */
public inline fun uRLBehaviorConfiguration(block: URLBehaviorConfigurationKt.Dsl.() -> Unit): Common.URLBehaviorConfiguration =
  URLBehaviorConfigurationKt.Dsl._create(Common.URLBehaviorConfiguration.newBuilder()).apply { block() }._build()

/**
 * Works the same way as copy above, applied to a Matcher through the MatcherKt DSL.
 */
public inline fun Common.URLBehaviorConfiguration.Matcher.copy(block: URLBehaviorConfigurationKt.MatcherKt.Dsl.() -> Unit): Common.URLBehaviorConfiguration.Matcher =
  URLBehaviorConfigurationKt.MatcherKt.Dsl._create(this.toBuilder()).apply { block() }._build()
