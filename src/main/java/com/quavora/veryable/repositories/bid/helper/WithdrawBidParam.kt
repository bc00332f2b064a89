/*
 * Request body for bids/withdraw: the bid id plus a withdrawal reason.
 */
package com.quavora.veryable.repositories.bid.helper

data class WithdrawBidParam(
        val bidId: Int,
        val withdrawalReason: String
)
