/*
 * Declares the Retrofit endpoints for payouts and the tax-form email. Because they are suspend
 * functions returning Response, non-2xx statuses come back as values, and only transport or
 * parsing failures throw.
 */
package com.quavora.veryable.repositories.payouts.helper

import com.quavora.veryable.models.payouts.PayoutRes
import com.quavora.veryable.models.payouts.PayoutW2Res
import com.quavora.veryable.repositories.user.UserRepo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PayoutApiService {
    @GET("operators/{operatorId}/payouts/v4")
    suspend fun getPayouts(@Path("operatorId") operatorId: Int, @QueryMap params: HashMap<String, Any?>): Response<PayoutRes>

    @GET("operators/{operatorId}/w2-payouts")
    suspend fun getW2Payouts(@Path("operatorId") operatorId: Int, @QueryMap params: HashMap<String, Any?>): Response<PayoutW2Res>

	/**
	 * userId defaults to UserRepo.userId, evaluated on each call, so callers pass only year.
	 */
	@GET("users/{userId}/1099s/email")
	suspend fun sendTaxFormEmail(@Path("userId") userId: Int = UserRepo.userId, @Query("year") year: String): Response<Any>
}
