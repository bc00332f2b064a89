package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * <pre>
 * Represents the state of an OrderedList Pane.
 * </pre>
 */
public inline fun OrderedList.OrderedListPane.copy(block: OrderedListPaneKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane =
  OrderedListPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * <pre>
 * Represents the state of an OrderedList Pane.
 * </pre>
 */
public inline fun orderedListPane(block: OrderedListPaneKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane =
  OrderedListPaneKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.newBuilder()).apply { block() }._build()
/**
 * <pre>
 * Represents the rendering data of the OrderedList Pane.
 * </pre>
 */
public inline fun OrderedList.OrderedListPane.Rendering.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * <pre>
 * An ordered list item.
 * </pre>
 */
public inline fun OrderedList.OrderedListPane.Rendering.ListItem.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.RenderingKt.ListItemKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.RenderingKt.ListItemKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * <pre>
 * Events of the OrderedList Pane rendering.
 * </pre>
 */
public inline fun OrderedList.OrderedListPane.Rendering.Events.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.Events =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * <pre>
 * Represents the actions of the OrderedList Pane.
 * </pre>
 */
public inline fun OrderedList.OrderedListPane.Actions.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * <pre>
 * Represents subactions for the button tap action.
 * </pre>
 */
public inline fun OrderedList.OrderedListPane.Actions.ButtonTapAction.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.ButtonTapAction =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * <pre>
 * Represents subactions for the secondary button tap action.
 * </pre>
 */
public inline fun OrderedList.OrderedListPane.Actions.SecondaryButtonTapAction.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.SecondaryButtonTapAction =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * <pre>
 * Represents subactions for the exit action.
 * </pre>
 */
public inline fun OrderedList.OrderedListPane.Actions.ExitAction.copy(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions.ExitAction =
  com.plaid.internal.core.protos.link.workflow.nodes.panes.OrderedListPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
