/*
 * Plaid link-token request body; operatorId is read from UserRepo on each construction.
 */
package com.quavora.veryable.repositories.payment.helper

import com.quavora.veryable.repositories.user.UserRepo

data class PlaidLinkParam(
    val operatorId: Int = UserRepo.operatorId,
    val platform: String = "Android"
)
