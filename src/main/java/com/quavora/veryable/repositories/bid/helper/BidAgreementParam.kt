/*
 * Request body naming the op and operator for a bid agreement.
 */
package com.quavora.veryable.repositories.bid.helper

data class BidAgreementParam(
        val opId: Int,
        val operatorId: Int
)
