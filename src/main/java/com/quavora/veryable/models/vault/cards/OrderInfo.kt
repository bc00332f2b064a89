/*
 * Holds an order's points and cost, and divides the cost by 100.0 for dollars before formatting,
 * so 1500 gives 15.0.
 */
package com.quavora.veryable.models.vault.cards

import unnamed.formatToCurrency
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderInfo(
    val points: Int,
    val cost: Int,
) {
    val orderFeeDollars: Double
        get() = cost.div(100.0)
    val orderFeeText: String
        get() = orderFeeDollars.formatToCurrency()
}
