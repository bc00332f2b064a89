package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Starts from a fresh builder, so actions is empty and localizedString is unset unless the block
 * fills them.
 */
inline fun attributedLocalizedString(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.AttributedLocalizedStringKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.AttributedLocalizedStringKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString.newBuilder()).apply { block() }._build()
/**
 * The receiver is untouched. Existing actions entries carry over unless the block removes or
 * clears them.
 */
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.AttributedLocalizedStringKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.AttributedLocalizedStringKt.Dsl._create(this.toBuilder()).apply { block() }._build()
