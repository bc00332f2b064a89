/*
 * Carries a street address as an ADDRESS update; only addressLine2 may be null.
 */
package com.quavora.veryable.repositories.user.helpers

data class UpdateOperatorAddressParam(
    val addressLine1: String,
    val addressLine2: String?,
    val city: String,
    val state: String,
    val zip: String
) : UpdateUserParams(UpdateUserType.ADDRESS)
