/*
 * Wraps RewardsApiService calls for the rest of the app, turning each suspending request into a
 * nullable result. Every method follows one pattern: a non-2xx status or any thrown Exception
 * yields null. A successful response with no body also yields null, so callers cannot tell that
 * case from a failure.
 */
package com.quavora.veryable.repositories.rewards

import com.quavora.veryable.models.rewards.Brand
import com.quavora.veryable.models.rewards.Reward
import com.quavora.veryable.models.rewards.RewardClaimBody
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.repositories.user.UserRepo

object RewardsRepo {

    /**
     * Taken from ApiRequest when this object is first initialized.
     */
    val api: RewardsApiService = ApiRequest.rewardsApi

    suspend fun getOperatorRewards(): List<Reward>? {
        return try {
            // Requests rewards for whichever operator UserRepo holds at call time.
            val response = api.getOperatorRewards(UserRepo.operatorId)
            if (response.isSuccessful) {
                return response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getBrands(): List<Brand>? {
        return try {
            val response = api.getAllBrands()
            if (response.isSuccessful) {
                return response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    suspend fun claimReward(claim: RewardClaimBody): Reward? {
        return try {
            val response = api.claimRewards(claim)
            if (response.isSuccessful) {
                return response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

}
