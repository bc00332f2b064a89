/*
 * Holds the next level's stats and the criteria met, and the annotation makes Moshi generate its
 * JSON adapter.
 */
package com.quavora.veryable.models.performance

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextLevelStats(
  val actionText: String,
  val criteriaMet: List<CriteriaMet>,
  val nextJourneyLevelTitle: String?,
  val nextLevelId: Int,
  val nextMinOpsCompleted: String?,
  val nextMinOverallRating: String?
)
