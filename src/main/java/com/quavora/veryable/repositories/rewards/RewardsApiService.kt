/*
 * Suspending Retrofit endpoints for an operator's rewards, the brand list and claiming a reward;
 * each returns the raw Response, so callers check the status themselves.
 */
package com.quavora.veryable.repositories.rewards

import com.quavora.veryable.models.rewards.Brand
import com.quavora.veryable.models.rewards.Reward
import com.quavora.veryable.models.rewards.RewardClaimBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface RewardsApiService {

    @GET("operators/{operatorId}/rewards")
    suspend fun getOperatorRewards(@Path("operatorId") operatorId: Int): Response<List<Reward>>

    @GET("rewards/brands")
    suspend fun getAllBrands(): Response<List<Brand>>

    /**
     * The response body deserializes to a single Reward.
     */
    @POST("rewards")
    suspend fun claimRewards(@Body body: RewardClaimBody): Response<Reward>

}
