/*
 * Request data whose `operatorId` defaults to `UserRepo.getOperatorId()`, evaluated at each
 * construction.
 */
package com.quavora.veryable.models.vault.accounts

import com.quavora.veryable.repositories.user.UserRepo

data class PlaidLinkParam(
    val operatorId: Int = UserRepo.getOperatorId(),
    val platform: String = "Android"
)
