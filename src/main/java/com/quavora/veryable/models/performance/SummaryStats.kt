/*
 * Holds three required summary values decoded by SummaryStatsJsonAdapter.
 */
package com.quavora.veryable.models.performance

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryStats(
    val businessesWorkedWithCount: Int,
    val createdAt: String,
    val disputeRate: Int
)
