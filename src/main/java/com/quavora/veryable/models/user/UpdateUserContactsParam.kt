/*
 * Request payload for changing one user contact: either a phone number with its verification code,
 * or a postal address. Each subtype fixes its ContactType.
 */
package com.quavora.veryable.models.user

sealed class UpdateUserContactsParam(val type: ContactType) {
    data class UpdatePhone(
        val phoneNumber: String,
        val verificationCode: String
    ) : UpdateUserContactsParam(ContactType.PHONE)

    data class UpdateAddress(
        val addressLine1: String,
        val addressLine2: String?,
        val city: String,
        val state: String,
        val zip: String
    ) : UpdateUserContactsParam(ContactType.ADDRESS)
}
