/*
 * Holds the request body sent when finalizing a tax form.
 */
package com.quavora.veryable.repositories.taxform.helper.param

import com.quavora.veryable.repositories.user.UserRepo

/**
 * Phone and email default to the current operator's values, read from UserRepo at construction;
 * taxElection defaults to W9.
 */
data class FinalizeTaxFormParam(
    val firstName: String,
    val lastName: String,
    val addressLine1: String,
    val addressLine2: String?,
    val city: String,
    val state: String,
    val zip: String,
    val fileName: String,
    val key: String,
    val location: String,
    val w9Info: W9,
    val phoneNumber: String = UserRepo.operator.phoneNumber,
    val email: String = UserRepo.operatorEmail,
    val taxElection: String = "W9"
) {}
