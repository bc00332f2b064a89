/*
 * Holds the two tiers of monthly leaderboard rows, each a list of LeaderBoardItem.
 */
package com.quavora.veryable.models.gamification

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MonthlyLeaderBoard(
    val firstTier: List<LeaderBoardItem>,
    val secondTier: List<LeaderBoardItem>,
)
