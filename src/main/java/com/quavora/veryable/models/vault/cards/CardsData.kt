/*
 * Holds order info for a physical card, the cost of a virtual card and the card list, and derives
 * dollars and currency text from that cost.
 */
package com.quavora.veryable.models.vault.cards

import unnamed.formatToCurrency
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardsData(
    val physicalCardInfo: OrderInfo,
    val virtualCardCost: Int,
    val cards: MutableList<Card>,
) {
    /**
     * Dividing by 100.0 gives a Double, so 499 becomes 4.99.
     */
    val virtualCardCostDollars: Double
        get() = virtualCardCost.div(100.0)
    val virtualCardCostText: String
        get() = virtualCardCostDollars.formatToCurrency()
}
