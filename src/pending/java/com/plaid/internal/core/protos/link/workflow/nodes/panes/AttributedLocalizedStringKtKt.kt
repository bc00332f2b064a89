/*
 * Entry points for the attributed localized string DSL. One function builds from an empty builder,
 * and the other edits a copy of an existing message; both go through the Dsl's _create and _build.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

inline fun attributedLocalizedString(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.AttributedLocalizedStringKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.AttributedLocalizedStringKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString.newBuilder()).apply { block() }._build()
/**
 * Map entries and the localized string from the receiver are kept unless the block changes them.
 */
inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.AttributedLocalizedStringKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.AttributedLocalizedStringKt.Dsl._create(this.toBuilder()).apply { block() }._build()
