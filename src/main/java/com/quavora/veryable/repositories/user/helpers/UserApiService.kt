package com.quavora.veryable.repositories.user.helpers

import com.quavora.veryable.models.chat.ChatConnectionToken
import com.quavora.veryable.models.operator.Operator
import com.quavora.veryable.models.unit.UnitData
import com.quavora.veryable.models.user.UpdateUserContactsParam
import com.quavora.veryable.models.user.User
import com.quavora.veryable.models.user.UserContact
import com.quavora.veryable.network.MessageResponse
import com.quavora.veryable.repositories.user.UserRepo
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 *  Retrofit API service for users endpoints
 *  This service contains all network calls relating to user endpoints
 *
 *  @see UserRepo
 * */
interface UserApiService {

    /**
     * Updates the user attributes of an operator.
     */
    @PUT("operators/{operatorId}")
    fun updateOperator(@Body params: UpdateUserParams, @Path("operatorId") operatorId: Int): Call<Operator>

    /**
     * Returns the raw body; callers must check the Response status themselves.
     */
    @POST("operators/{operatorId}/verify-age")
    suspend fun verifyAge(@Path("operatorId") operatorId: Int, @Body param: VerifyAgeParam) : Response<ResponseBody>

    /**
     * All four query values are required; empty strings are still sent as parameters.
     */
    @GET("users/check")
    fun checkIfUserExists(
        @Query("email") email: String,
        @Query("firstName") firstname: String,
        @Query("lastName") lastname: String,
        @Query("zip") zipcode: String
    ): Call<User>

    /**
     * Uses PUT with no body, unlike the other endpoints here.
     */
    @PUT("users/logout")
    fun logoutUser(): Call<MessageResponse>

    /**
     * Retrofit's DELETE annotation disallows a body, so the generic HTTP annotation with hasBody
     * is used. The operator id defaults to the current UserRepo operator, read when the call is
     * made.
     */
    @HTTP(method = "DELETE", path = "operators/{operatorId}", hasBody = true)
    fun deleteAccount(@Body params: DeleteOperatorParam, @Path("operatorId") operatorId: Int = UserRepo.getOperatorId()): Call<ResponseBody>

    /**
     * Returns the operator record directly rather than a token wrapper.
     */
    @POST("users/login/operators")
    fun login(@Body credentials: LoginCredentials): Call<Operator>

    /**
     * Suspends and returns a Response, so HTTP errors arrive as a non-successful Response rather
     * than an exception.
     */
    @POST("operators")
    suspend fun createOperator(@Body user: CreateUser): Response<Operator>

    /**
     * Gets a previously created operator.
     */
    @GET("operators/{operatorId}")
    fun getOperatorById(@Path("operatorId") operatorId: Int): Call<Operator>

    /**
     * Check if a user meets the requirement for having required unit data
     */
    @GET("users/{userId}/missing-unit-data-check")
    suspend fun checkMissingUnitData(@Path("userId") id: Int = UserRepo.getUserId()): Response<UnitData>

    /**
     * Update a user's contact information
     */
    @PATCH("users/{userId}/user-contacts")
    suspend fun updateContacts(
        @Path("userId") id: Int = UserRepo.getUserId(),
        @Body params: UpdateUserContactsParam
    ): Response<UserContact>

    /**
     * Fetches the chat connection token for the user.
     */
    @GET("users/{userId}/chat-tokens")
    suspend fun shouldConnectUser(@Path("userId") userId: Int = UserRepo.getUserId()): Response<ChatConnectionToken>

    /**
     * Add an operator to the waitlist for a district
     */
    @POST("operators/{operatorId}/waitlist")
    fun addOperatorToWaitList(
        @Body params: WaitListParam,
        @Path("operatorId") operatorId: Int
    ): Call<ResponseBody>

    /**
     * Returns plain strings with no ids.
     */
    @GET("canned-messages")
    suspend fun getCannedMessages(): Response<List<String>>

    /**
     * Only the status code matters; the body is left unparsed.
     */
    @GET("sessions/verify")
    suspend fun checkSession(): Response<ResponseBody>
}
