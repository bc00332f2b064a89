/*
 * Request body for creating a Netspend account; operatorId defaults to UserRepo.operatorId, read
 * again each time an instance is built.
 */
package com.quavora.veryable.repositories.payment.helper

import com.quavora.veryable.repositories.user.UserRepo

data class NetspendAccountParam(
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String,
    val govtIdValue: String,
    val streetAddress: String,
    val zipCode: String,
    val aptSuite: String? = null,
    val operatorId: Int = UserRepo.operatorId,
    val isRepublicBankLive: Boolean = true
)
