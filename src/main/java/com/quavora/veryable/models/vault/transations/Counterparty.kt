/*
 * Holds a counterparty's name, routing number and account type, all required strings.
 */
package com.quavora.veryable.models.vault.transations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Counterparty(
        val name: String,
        val routingNumber: String,
        val accountType: String
)
