/*
 * Combines name and address fields into one ON_BOARDING user update; only addressLine2 may be
 * null.
 */
package com.quavora.veryable.repositories.user.helpers

data class UpdateOperatorOnBoardingParams(
    val firstName: String,
    val lastName: String,
    val addressLine1: String,
    val addressLine2: String?,
    val city: String,
    val state: String,
    val zip: String
) : UpdateUserParams(UpdateUserType.ON_BOARDING)
