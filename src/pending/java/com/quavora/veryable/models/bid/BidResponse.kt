package com.quavora.veryable.models.bid

import unnamed.JsonClass
import unnamed.JsonName

/**
 * Both fields are nullable, so any absent or null key still decodes.
 */
@JsonClass(generateAdapter = true)
data class BidResponse(
    val hasScheduleConflict: Boolean?,

    @JsonName(name = "createdBid")
    val bid: Bid?
)
