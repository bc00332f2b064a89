/*
 * Builds and edits the button-with-accordion pane messages and their nested messages through a
 * receiver-lambda DSL. Every function here follows the same three steps: it wraps a message
 * builder in the matching Dsl through _create, runs the caller's block on that Dsl, then returns
 * the message produced by _build. The top-level builder starts from newBuilder(), while each copy
 * extension starts from the receiver's toBuilder(). So a copy begins with the receiver's current
 * field values, and the block only has to set the fields that differ.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Starts from a fresh builder, so any field the block does not set keeps the builder's default
 * value in the returned pane.
 */
inline fun buttonWithAccordionPane(block: ButtonWithAccordionPaneKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane {
    val dsl = ButtonWithAccordionPaneKt.Dsl._create(ButtonWithAccordion.ButtonWithAccordionPane.newBuilder())
    // The block must run after _create and before _build, because _build turns into the message
    // only what the Dsl holds at that moment. Because the function is inline, a bare return inside
    // the block exits the caller, and then no pane is built or returned.
    block(dsl)
    // If the block throws, the exception propagates and _build is never reached.
    return dsl._build()
}

/**
 * Seeding the Dsl with this.toBuilder() means an empty block gives back a pane with the same field
 * values as the receiver.
 */
inline fun ButtonWithAccordion.ButtonWithAccordionPane.copy(
    block: ButtonWithAccordionPaneKt.Dsl.() -> Unit
): ButtonWithAccordion.ButtonWithAccordionPane {
    val dsl = ButtonWithAccordionPaneKt.Dsl._create(this.toBuilder())
    block(dsl)
    return dsl._build()
}

/**
 * Works at the Rendering level alone, so the result is a standalone Rendering and not a whole
 * pane. To put it inside a pane, pass it to the pane's own copy block.
 */
inline fun ButtonWithAccordion.ButtonWithAccordionPane.Rendering.copy(
    block: ButtonWithAccordionPaneKt.RenderingKt.Dsl.() -> Unit
): ButtonWithAccordion.ButtonWithAccordionPane.Rendering {
    val dsl = ButtonWithAccordionPaneKt.RenderingKt.Dsl._create(this.toBuilder())
    block(dsl)
    return dsl._build()
}

inline fun ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem.copy(
    block: ButtonWithAccordionPaneKt.RenderingKt.AccordionItemKt.Dsl.() -> Unit
): ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem {
    val dsl = ButtonWithAccordionPaneKt.RenderingKt.AccordionItemKt.Dsl._create(this.toBuilder())
    block(dsl)
    return dsl._build()
}

inline fun ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events.copy(
    block: ButtonWithAccordionPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit
): ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events {
    val dsl = ButtonWithAccordionPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder())
    block(dsl)
    return dsl._build()
}

inline fun ButtonWithAccordion.ButtonWithAccordionPane.Actions.copy(
    block: ButtonWithAccordionPaneKt.ActionsKt.Dsl.() -> Unit
): ButtonWithAccordion.ButtonWithAccordionPane.Actions {
    val dsl = ButtonWithAccordionPaneKt.ActionsKt.Dsl._create(this.toBuilder())
    block(dsl)
    return dsl._build()
}

/**
 * Each Actions sub-message gets its own copy, whose Dsl type is nested under ActionsKt to match
 * the message's nesting.
 */
inline fun ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction.copy(
    block: ButtonWithAccordionPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl.() -> Unit
): ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction {
    val dsl = ButtonWithAccordionPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(this.toBuilder())
    block(dsl)
    return dsl._build()
}

inline fun ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction.copy(
    block: ButtonWithAccordionPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> Unit
): ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction {
    val dsl = ButtonWithAccordionPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(this.toBuilder())
    block(dsl)
    return dsl._build()
}

inline fun ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction.copy(
    block: ButtonWithAccordionPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> Unit
): ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction {
    val dsl = ButtonWithAccordionPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder())
    block(dsl)
    return dsl._build()
}

/**
 * Follows the same toBuilder, block, _build order as the other copies.
 */
inline fun ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction.copy(
    block: ButtonWithAccordionPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit
): ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction {
    val dsl = ButtonWithAccordionPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder())
    block(dsl)
    return dsl._build()
}
