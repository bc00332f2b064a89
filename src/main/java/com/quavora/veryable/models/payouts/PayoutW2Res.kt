/*
 * Holds one page of payouts with an optional cursor string.
 */
package com.quavora.veryable.models.payouts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayoutW2Res(
    val nextCursor: String?,
    val payouts: MutableList<Payout>
)
