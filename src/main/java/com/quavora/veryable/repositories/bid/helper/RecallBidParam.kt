/*
 * Request body for bids/recall, which identifies the bid only by its id.
 */
package com.quavora.veryable.repositories.bid.helper

data class RecallBidParam(
        val bidId: Int
)
