/*
 * Carries a status, a url and an attempt count, mapped to JSON by a generated Moshi adapter.
 */
package com.quavora.veryable.models.taxform

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class TaxFormResponse(
        val status: TaxFormStatus,
        val url: String,
        val attemptsLeft: Int
)
