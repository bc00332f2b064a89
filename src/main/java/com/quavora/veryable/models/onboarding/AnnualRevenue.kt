/*
 * Names an annual revenue option with a description; both fields default to empty strings.
 */
package com.quavora.veryable.models.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnualRevenue(
    val name: String = "",
    val description: String = ""
)
