/*
 * Pairs an optional month label with an optional, mutable list of schedule items.
 */
package com.quavora.veryable.models.schedule

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleSection(
    val monthYear: String?,
    val schedule: MutableList<ScheduleItem>?
)
