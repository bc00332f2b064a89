/*
 * Holds one leaderboard row decoded by its generated adapter, and tells whether that row belongs
 * to the current operator.
 */
package com.quavora.veryable.models.gamification

import com.quavora.veryable.repositories.user.UserRepo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderBoardItem(
    val operatorId: Int,
    val fullName: String,
    val totalPoints: Int,
    val rank: Int,
) {

    /**
     * Computed against UserRepo.operatorId on every read, and never written out by the adapter.
     */
    val shouldHighlight: Boolean
        get() = operatorId == UserRepo.operatorId
}
