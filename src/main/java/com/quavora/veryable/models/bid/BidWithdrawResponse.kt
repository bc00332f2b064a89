/*
 * Pairs a required message string with a required Bid.
 */
package com.quavora.veryable.models.bid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BidWithdrawResponse(
    val message: String,
    val bid: Bid
)
