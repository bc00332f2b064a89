/*
 * Rating request body with four scores for one bid; the email defaults to UserRepo's operator
 * email when constructed.
 */
package com.quavora.veryable.repositories.business.helper

import com.quavora.veryable.repositories.user.UserRepo

internal data class BusinessRatingParam(
    val email: String = UserRepo.getOperatorEmail(),
    val bidId: Int,
    val postingAccuracy: Float,
    val safeEnvironment: Float,
    val operatorSupport: Float,
    val culture: Float
)
