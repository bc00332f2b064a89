/*
 * Update body carrying an operator's new phone number, tagged PHONE.
 */
package com.quavora.veryable.repositories.user.helpers

data class UpdateOperatorPhoneNumberParam(
    val phoneNumber: String
) : UpdateUserParams(UpdateUserType.PHONE)
