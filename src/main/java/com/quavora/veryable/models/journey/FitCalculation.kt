/*
 * Groups a list of fit categories with one overall category.
 */
package com.quavora.veryable.models.journey

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitCalculation(
    val categories: MutableList<FitCategory>,
    val overall: FitCategory
)
