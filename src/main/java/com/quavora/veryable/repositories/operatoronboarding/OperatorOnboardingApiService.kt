/*
 * Declares the Retrofit endpoints for reading and creating an operator's onboarding items. Both
 * share one path and differ only by HTTP method, and each takes its operator id from UserRepo
 * unless the caller passes one.
 */
package com.quavora.veryable.repositories.operatoronboarding

import com.quavora.veryable.models.operatoronboarding.OperatorOnboardingItem
import com.quavora.veryable.models.operatoronboarding.OperatorOnboardingItemParam
import com.quavora.veryable.repositories.user.UserRepo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface OperatorOnboardingApiService {

    @GET("operators/{operatorId}/operator-onboarding-items")
    suspend fun getOperatorOnboardingItems(
        @Path("operatorId") operatorId: Int = UserRepo.operatorId,
    ): Response<OperatorOnboardingItem>

    /**
     * Response<Any> leaves the body untyped, so callers learn success or error but get no parsed
     * model.
     */
    @POST("operators/{operatorId}/operator-onboarding-items")
    suspend fun createOperatorOnboardingItem(
        @Path("operatorId") operatorId: Int = UserRepo.operatorId,
        @Body param: OperatorOnboardingItemParam,
    ): Response<Any>
}
