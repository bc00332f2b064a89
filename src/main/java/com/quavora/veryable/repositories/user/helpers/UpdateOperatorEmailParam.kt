/*
 * Carries a new operator email as an EMAIL user update.
 */
package com.quavora.veryable.repositories.user.helpers

data class UpdateOperatorEmailParam(
    val operatorEmail: String,
) : UpdateUserParams(UpdateUserType.EMAIL)
