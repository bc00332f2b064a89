/*
 * Provides builder-block entry points for the text input validation message and each of its nested
 * rule messages. Every function runs the same steps: it gets a builder, wraps it in the matching
 * Dsl through _create, runs the caller's block on that Dsl, and returns what _build produces. The
 * builder is either a fresh one from newBuilder() for textInputValidation, or one filled with the
 * receiver's fields through toBuilder() for copy. Protobuf messages are immutable, so copy leaves
 * the receiver unchanged and returns a new message with the block's edits applied.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Fields the block does not touch keep the receiver's values, so copy with an empty block yields a
 * message equal to the original.
 */
public inline fun Common.TextInputValidation.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputValidationKt.Dsl.() -> Unit): Common.TextInputValidation =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputValidationKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Starts from an empty builder, so any field the block leaves unset keeps its protobuf default in
 * the result.
 */
public inline fun textInputValidation(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputValidationKt.Dsl.() -> Unit): Common.TextInputValidation =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputValidationKt.Dsl._create(Common.TextInputValidation.newBuilder()).apply { block() }._build()

/**
 * Each copy below binds the block to the Dsl for its own rule type, so only that type's fields can
 * be set inside it.
 */
public inline fun Common.TextInputValidation.Rule.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputValidationKt.RuleKt.Dsl.() -> Unit): Common.TextInputValidation.Rule =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputValidationKt.RuleKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun Common.TextInputValidation.Rule.Length.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputValidationKt.RuleKt.LengthKt.Dsl.() -> Unit): Common.TextInputValidation.Rule.Length =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputValidationKt.RuleKt.LengthKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun Common.TextInputValidation.Rule.Value.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputValidationKt.RuleKt.ValueKt.Dsl.() -> Unit): Common.TextInputValidation.Rule.Value =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputValidationKt.RuleKt.ValueKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun Common.TextInputValidation.Rule.Regex.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputValidationKt.RuleKt.RegexKt.Dsl.() -> Unit): Common.TextInputValidation.Rule.Regex =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputValidationKt.RuleKt.RegexKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun Common.TextInputValidation.Rule.Equality.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputValidationKt.RuleKt.EqualityKt.Dsl.() -> Unit): Common.TextInputValidation.Rule.Equality =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputValidationKt.RuleKt.EqualityKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun Common.TextInputValidation.Rule.RoutingNumber.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputValidationKt.RuleKt.RoutingNumberKt.Dsl.() -> Unit): Common.TextInputValidation.Rule.RoutingNumber =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputValidationKt.RuleKt.RoutingNumberKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun Common.TextInputValidation.Rule.PhoneNumber.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputValidationKt.RuleKt.PhoneNumberKt.Dsl.() -> Unit): Common.TextInputValidation.Rule.PhoneNumber =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInputValidationKt.RuleKt.PhoneNumberKt.Dsl._create(this.toBuilder()).apply { block() }._build()
