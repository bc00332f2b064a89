/*
 * Pairs a criterion text with whether it was met.
 */
package com.quavora.veryable.models.performance

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CriteriaMet(
    val criteria: String,
    val criteriaMet: Boolean
)
