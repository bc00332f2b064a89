/*
 * Holds the leaderboard response: an id with a name, rank, points and step count, the club cutoff
 * and switch, and the monthly tiers.
 */
package com.quavora.veryable.models.gamification

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
data class LeaderBoardRes(
    val id: Int,
    val fullName: String,
    val rank: Int,
    val totalPoints: Int,
    val stepsAway: Int,
    val operatorsClubCutoff: Int,
    val isOperatorsClubOn: Boolean,
    @JsonName(name = "monthlyLeaderboard")
    val monthlyLeaderBoard: MonthlyLeaderBoard,
)
