/*
 * Update body for an operator's app version, OS and player id, plus optional referral link and
 * referrer.
 */
package com.quavora.veryable.repositories.user.helpers

data class UpdateOperatorParamWithBranch(
    val lastUsedAppVersion: String,
    val lastUsedOs: String,
    val playerId: String,
    var referralUrl: String = "",
    var referredBy: Int? = null
) : UpdateUserParams(UpdateUserType.BRANCH)
