/*
 * Holds a merchant's name and category, both required, plus an optional location.
 */
package com.quavora.veryable.models.vault.transations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Merchant(
        val name: String,
        val category: String,
        val location: String?
)
