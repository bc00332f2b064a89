/*
 * Carries the signer's name, address, optional signature and SSN parts into tax form generation as
 * one value.
 */
package com.quavora.veryable.repositories.taxform.helper.param

import com.quavora.veryable.repositories.user.UserRepo

/**
 * An omitted phone number or email is read from UserRepo each time this is constructed.
 */
data class GenerateTaxFormParam(
    val firstName: String,
    val lastName: String,
    val middleInitial: String?,
    val addressLine1: String,
    val addressLine2: String?,
    val city: String,
    val state: String,
    val zip: String,
    val signature: String?,
    val w9Info: W9,
    val phoneNumber: String = UserRepo.getOperator().phoneNumber,
    val email: String = UserRepo.getOperatorEmail(),
    val taxElection: String = "W9"
)
