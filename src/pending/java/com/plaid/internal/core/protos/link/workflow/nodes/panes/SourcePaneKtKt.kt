/*
 * Holds the top-level entry points for the SourcePane DSL, compiled into the JVM class
 * SourcePaneKtKt named by the file annotation. sourcePane builds from an empty builder. Each copy
 * extension starts from the receiver's toBuilder(), so the block only edits a builder and the
 * receiver message stays unchanged. Fields the block does not touch keep the receiver's values.
 */
@file:kotlin.jvm.JvmName("SourcePaneKtKt")

package com.plaid.internal.core.protos.link.workflow.nodes.panes

inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Unlike copy, this carries nothing over, so an empty block returns an all-default SourcePane.
 */
inline fun sourcePane(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.newBuilder()).apply { block() }._build()
inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Rendering.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Rendering =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Example: if a has start set, a.copy { clearAction() } returns a message whose actionCase is not
 * set, while a still reports START.
 */
inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.StartAction.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.ActionsKt.StartActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.StartAction =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.ActionsKt.StartActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
