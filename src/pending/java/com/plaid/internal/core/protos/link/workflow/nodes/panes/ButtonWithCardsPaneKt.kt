/*
 * Builds and edits the button-with-cards pane messages and their nested messages with a
 * receiver-lambda DSL. Each function wraps a message builder in the matching Dsl via _create,
 * applies the caller's block, and returns whatever _build yields. The pane builder starts from
 * newBuilder(), while every copy extension seeds its Dsl from the receiver's toBuilder(), so
 * fields the block leaves alone keep the receiver's values.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * An empty block returns a pane with every field at the builder's default.
 */
inline fun buttonWithCardsPane(block: ButtonWithCardsPaneKt.Dsl.() -> Unit): ButtonWithCards.ButtonWithCardsPane {
    val dsl = ButtonWithCardsPaneKt.Dsl._create(ButtonWithCards.ButtonWithCardsPane.newBuilder())
    // Because this function is inline, a non-local return inside the block leaves the caller
    // before _build runs, and nothing is returned here.
    block(dsl)
    return dsl._build()
}

inline fun ButtonWithCards.ButtonWithCardsPane.copy(
    block: ButtonWithCardsPaneKt.Dsl.() -> Unit
): ButtonWithCards.ButtonWithCardsPane {
    // Changes made in the block apply to the builder taken from this, and the function returns a
    // separate message built from it.
    val dsl = ButtonWithCardsPaneKt.Dsl._create(this.toBuilder())
    block(dsl)
    return dsl._build()
}

inline fun ButtonWithCards.ButtonWithCardsPane.Rendering.copy(
    block: ButtonWithCardsPaneKt.RenderingKt.Dsl.() -> Unit
): ButtonWithCards.ButtonWithCardsPane.Rendering {
    val dsl = ButtonWithCardsPaneKt.RenderingKt.Dsl._create(this.toBuilder())
    block(dsl)
    return dsl._build()
}

/**
 * A Card copied here is a standalone message. To change a card inside a pane, set the edited card
 * through the Rendering or pane copy blocks.
 */
inline fun ButtonWithCards.ButtonWithCardsPane.Rendering.Card.copy(
    block: ButtonWithCardsPaneKt.RenderingKt.CardKt.Dsl.() -> Unit
): ButtonWithCards.ButtonWithCardsPane.Rendering.Card {
    val dsl = ButtonWithCardsPaneKt.RenderingKt.CardKt.Dsl._create(this.toBuilder())
    block(dsl)
    return dsl._build()
}

inline fun ButtonWithCards.ButtonWithCardsPane.Rendering.Events.copy(
    block: ButtonWithCardsPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit
): ButtonWithCards.ButtonWithCardsPane.Rendering.Events {
    val dsl = ButtonWithCardsPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder())
    block(dsl)
    return dsl._build()
}

inline fun ButtonWithCards.ButtonWithCardsPane.Actions.copy(
    block: ButtonWithCardsPaneKt.ActionsKt.Dsl.() -> Unit
): ButtonWithCards.ButtonWithCardsPane.Actions {
    val dsl = ButtonWithCardsPaneKt.ActionsKt.Dsl._create(this.toBuilder())
    block(dsl)
    return dsl._build()
}

inline fun ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction.copy(
    block: ButtonWithCardsPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> Unit
): ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction {
    val dsl = ButtonWithCardsPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(this.toBuilder())
    block(dsl)
    return dsl._build()
}

inline fun ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction.copy(
    block: ButtonWithCardsPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> Unit
): ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction {
    val dsl = ButtonWithCardsPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder())
    block(dsl)
    return dsl._build()
}

/**
 * Like every copy here, an exception thrown inside the block propagates before _build, so no
 * ExitAction is produced.
 */
inline fun ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction.copy(
    block: ButtonWithCardsPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit
): ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction {
    val dsl = ButtonWithCardsPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder())
    block(dsl)
    return dsl._build()
}
