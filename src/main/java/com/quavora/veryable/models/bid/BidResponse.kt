/*
 * An optional schedule-conflict flag and an optional Bid, the Bid mapped from the JSON key
 * createdBid.
 */
package com.quavora.veryable.models.bid

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
data class BidResponse(
    val hasScheduleConflict: Boolean?,

    @JsonName(name = "createdBid")
    val bid: Bid?
)
