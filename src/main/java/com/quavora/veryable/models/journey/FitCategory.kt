/*
 * One bar: a label, an integer percentage and its text.
 */
package com.quavora.veryable.models.journey

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitCategory(
    val barName: String,
    val percentage: Int,
    val percentageText: String
)
