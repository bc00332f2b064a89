/*
 * Holds a level id and journey level title, plus minimum and maximum level ids with their titles.
 */
package com.quavora.veryable.models.performance

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentLevelStats(
    val journeyLevelTitle: String,
    val levelId: Int,
    val maxLevelId: Int,
    val maxLevelTitle: String,
    val minLevelId: Int,
    val minLevelTitle: String
)
