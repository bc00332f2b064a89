/*
 * Declares the Retrofit endpoints for device registration, challenge and assertion checks, and
 * one-time passcodes. Paths are relative to the base URL of the Retrofit instance that builds this
 * interface. Every suspend method returns the raw Response, leaving status checks to callers such
 * as AuthRepo, while login2FA returns a Call. Default userId arguments read UserRepo.userId on
 * each call.
 */
package com.quavora.veryable.repositories.verify

import com.quavora.veryable.models.operator.Operator
import com.quavora.veryable.models.vault.deviceAuth.Assertion
import com.quavora.veryable.models.vault.deviceAuth.Challenge
import com.quavora.veryable.models.vault.deviceAuth.Registration
import com.quavora.veryable.models.verify.OneTimePasscodeParam
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.LoginCredentials
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DeviceAuthApiService {
    /**
     * It is not suspending, so the caller must execute or enqueue the returned Call to send the
     * request.
     */
    @POST("users/login/operators")
    fun login2FA(@Body credentials: LoginCredentials): Call<Operator>

    /**
     * The default is evaluated on each call, not when the service is created, so a later change to
     * UserRepo.userId is picked up.
     */
    @POST("users/{userId}/auth-devices")
    suspend fun createAuthDevice(
        @Path("userId") userId: Int = UserRepo.userId,
        @Body registration: Registration
    ): Response<Any>

    @GET("challenges")
    suspend fun getChallenge(): Response<Challenge>

    @POST("auth-devices/{authDeviceId}/verify")
    suspend fun verifyAuthDevice(
        @Path("authDeviceId") authDeviceId: String,
        @Body assertion: Assertion
    ): Response<Any>

    @POST("users/{userId}/one-time-passcodes")
    suspend fun createOtp(@Path("userId") userId: Int = UserRepo.userId): Response<Any>

    /**
     * No user id is in this path; the body alone identifies the recipient.
     */
    @POST("one-time-passcodes")
    suspend fun sendOneTimePasscode(@Body oneTimePasscodeParam: OneTimePasscodeParam): Response<Any>
}
