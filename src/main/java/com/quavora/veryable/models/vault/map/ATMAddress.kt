/*
 * Holds an ATM's postal address; the joined one-line form leaves out country.
 */
package com.quavora.veryable.models.vault.map

data class ATMAddress(
    val street: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val country: String
) {
    fun getFullAddress(): String = "$street, $city, $state $postalCode"
}
