package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * <pre>
 * Represents the state of an OAuth Pane.
 * </pre>
 */
public inline fun Oauth.OAuthPane.copy(block: OAuthPaneKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Oauth.OAuthPane =
  OAuthPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * <pre>
 * Represents the state of an OAuth Pane.
 * </pre>
 */
public inline fun oAuthPane(block: OAuthPaneKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Oauth.OAuthPane =
  OAuthPaneKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Oauth.OAuthPane.newBuilder()).apply { block() }._build()
/**
 * <pre>
 * Represents the rendering data of the OAuth Pane.
 * </pre>
 */
public inline fun Oauth.OAuthPane.Rendering.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.OAuthPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.OAuthPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * <pre>
 * OAuth Pane specific content.
 * </pre>
 */
public inline fun Oauth.OAuthPane.Rendering.Content.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.OAuthPaneKt.RenderingKt.ContentKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Content =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.OAuthPaneKt.RenderingKt.ContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * <pre>
 * An ordered list.
 * </pre>
 */
public inline fun Oauth.OAuthPane.Rendering.Content.OrderedList.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.OAuthPaneKt.RenderingKt.ContentKt.OrderedListKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Content.OrderedList =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.OAuthPaneKt.RenderingKt.ContentKt.OrderedListKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * <pre>
 * Events of the OAuth Pane rendering.
 * </pre>
 */
public inline fun Oauth.OAuthPane.Rendering.Events.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.OAuthPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Events =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.OAuthPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * <pre>
 * Represents the actions of the OAuth Pane.
 * </pre>
 */
public inline fun Oauth.OAuthPane.Actions.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.OAuthPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Actions =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.OAuthPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * <pre>
 * Represents subactions for the submit action.
 * </pre>
 */
public inline fun Oauth.OAuthPane.Actions.SubmitAction.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.OAuthPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Actions.SubmitAction =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.OAuthPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * <pre>
 * Represents subactions for the exit action.
 * </pre>
 */
public inline fun Oauth.OAuthPane.Actions.ExitAction.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.OAuthPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Actions.ExitAction =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.OAuthPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
