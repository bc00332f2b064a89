/*
 * Models the cards list rows as a sealed hierarchy, so a when over them is exhaustive. Each row
 * exposes a stable id that the list's diffing can match on. The typealiases and enums give the
 * adapter its names, view types and status filter.
 */
package unnamed

import com.quavora.veryable.models.vault.cards.Card
import com.quavora.veryable.models.vault.cards.CardType
import unnamed.WalletManager.WalletState

/** A row of the cards list (CardsListAdapter): a usable card, a closed one, or an offer to order a card. */
sealed class CardsListItem {
    /**
     * Card rows take the card's id. Order offers take "order-" plus the type name, for example
     * "order-PHYSICAL", so offers of different types have distinct ids.
     */
    abstract val id: String

    /** A card that is active, frozen or waiting for activation, with the phone wallets it is in. */
    data class ActiveCardItem(
        @JvmField val card: Card,
        @JvmField val walletStates: Set<WalletState> = emptySet()
    ) : CardsListItem() {
        override val id: String get() = card.id
    }

    /** A card that is lost, stolen or closed. */
    data class InactiveCardItem(@JvmField val card: Card) : CardsListItem() {
        override val id: String get() = card.id
    }

    /** An offer to order a card of [type]: its reward [points] and its [cost] in cents. */
    data class OrderItem(val type: CardType, val points: Int, val cost: Int) : CardsListItem() {
        override val id: String get() = "order-${type.name}"
    }
}

/** The row type under the name the list's diff callback gives it. */
typealias CardListItem = CardsListItem

/** What the rows hand on to the cards list screen. */
typealias CardsCallbacks = VaultCardView

/** The view types of the cards list, by ordinal. */
enum class CardsViewType { ActiveCard, InactiveCard, Order }

/** Which cards the list shows: the usable ones (with the order offers) or the closed ones. */
enum class CardsFilterStatus { ACTIVE, INACTIVE }
