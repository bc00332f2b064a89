/*
 * Claim request body holding the reward id and an optional brand, which is null when omitted.
 */
package com.quavora.veryable.models.rewards

import com.squareup.moshi.JsonClass as JsonModel

@JsonModel(generateAdapter = true)
data class RewardClaimBody(
        val brand: Brand? = null,
        val rewardId: Int
)
