/*
 * Declares Retrofit PUT calls for changing, resetting and setting a password and for requesting a
 * reset email; each returns an unexecuted Call with the raw body, which the caller must execute or
 * enqueue.
 */
package com.quavora.veryable.repositories.password.helper

import com.quavora.veryable.repositories.user.UserRepo
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface PasswordApiService {

    /**
     * The path id defaults to UserRepo.userId, read at each call unless one is passed.
     */
    @PUT("users/{userId}/change-password")
    fun changePassword(
        @Body credentials: ChangePassword,
        @Path("userId") id: Int = UserRepo.userId
    ): Call<ResponseBody>

    @PUT("public/users/reset-password")
    fun resetPassword(
        @Body credentials: ResetPasswordForWebForm
    ): Call<ResponseBody>

    @PUT("users/reset-password")
    fun setPassword(
        @Body credentials: ResetPasswordPrivate
    ): Call<ResponseBody>

    @PUT("users/forgot-password")
    fun triggerResetPasswordEmail(
        @Body params: RequestPasswordLink
    ): Call<ResponseBody>
}
