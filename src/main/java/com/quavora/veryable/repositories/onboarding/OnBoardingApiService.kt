/*
 * Declares Retrofit endpoints for operator onboarding: prerequisites, profile completion,
 * onboarding election toggles, bank-partner agreements and agreement lists by group. Every
 * endpoint except the election toggle is a suspend function returning a Response, so callers must
 * check success and body themselves. The toggle returns a Call, which does nothing until it is
 * executed or enqueued. The user-scoped calls default their path id to UserRepo.userId, which is
 * read each time a call is made.
 */
package com.quavora.veryable.repositories.onboarding

import com.quavora.veryable.models.onboarding.Agreement
import com.quavora.veryable.models.onboarding.MissingAgreements
import com.quavora.veryable.models.onboarding.Prereqs
import com.quavora.veryable.models.onboarding.ProfileCompletion
import com.quavora.veryable.repositories.user.UserRepo
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OnBoardingApiService {
    /**
     * Every entry of the map is sent as a query parameter alongside the operator id.
     */
    @GET("operators/{operatorId}/reqs")
    suspend fun getPreReqs(
            @Path("operatorId") id: Int,
            @QueryMap param: HashMap<String, Any>
    ): Response<Prereqs>

    @GET("operators/{operatorId}/profile-completion")
    suspend fun getProfileCompletion(
            @Path("operatorId") id: Int
    ): Response<ProfileCompletion>

    @PUT("operators/{operatorId}/onboarding")
    fun toggleElectionStatusForResumeCategory(
            @Path("operatorId") id: Int,
            @Body params: ToggleElectionParam
    ): Call<ResponseBody>

    @GET("users/{userId}/bank-partner-agreements")
    suspend fun getMissingAgreements(
            @Path("userId") id: Int = UserRepo.userId
    ): Response<MissingAgreements>

    @POST("users/{userId}/bank-partner-agreements")
    suspend fun updateMissingAgreements(
            @Path("userId") id: Int = UserRepo.userId,
            @Body params: NewBankPartnerParam
    ): Response<Any>

    @GET("agreements")
    suspend fun getVaultAgreements(
        @Query("group") group: String = "blueRidgeBankVaultApplication"
    ): Response<List<Agreement>>
}
