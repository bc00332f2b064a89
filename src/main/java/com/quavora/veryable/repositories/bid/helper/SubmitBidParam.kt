package com.quavora.veryable.repositories.bid.helper

import java.util.Date

/**
 * A null bidId is left out of a new bid; the bid dialog sends forceAutofill false.
 */
data class SubmitBidParam(
        val opId: Int,
        val operatorId: Int,
        val startTime: Date,
        val amount: Double,
        val bid: Double,
        val bidId: Int? = null,
        val expiresAt: Date,
        val forceAutofill: Boolean = false,
        val ignoreBidAgreement: Boolean
)
