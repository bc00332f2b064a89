/*
 * Declares Retrofit endpoints to start or fetch an operator's background check and to store its
 * e-signature authorization; the two suspend functions return a Response directly, while
 * storeBgCheckAuth returns a Call the caller must execute or enqueue.
 */
package com.quavora.veryable.repositories.bgcheck.helper

import com.quavora.veryable.models.bgcheck.BgCheck
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BgCheckApiService {
    @POST("bg-checks")
    suspend
    fun startBackgroundCheck(@Body param: BgCheckParam): Response<BgCheck>

    @GET("bg-checks")
    suspend
    fun getBackgroundCheck(@Query("operatorId") operatorId: Int, @Query("isV2") isV2: Boolean = true): Response<BgCheck>

    @POST("operators/{operatorId}/bg-checks/auth")
    fun storeBgCheckAuth(@Path("operatorId") operatorId: Int, @Query("eSignature") name:String) : Call<ResponseBody>
}
