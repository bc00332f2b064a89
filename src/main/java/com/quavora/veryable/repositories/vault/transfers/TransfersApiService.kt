/*
 * Declares Retrofit suspend endpoints for an account's transfers: a paged list, creating a
 * payment, and fetching one payment by id. Each userId path segment defaults to
 * UserRepo.getUserId() at call time, so callers give only the account and the request data.
 */
package com.quavora.veryable.repositories.vault.transfers

import com.quavora.veryable.models.vault.transations.Payment
import com.quavora.veryable.models.vault.transfers.PaymentParams
import com.quavora.veryable.repositories.user.UserRepo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface TransfersApiService {

    /**
     * Each entry in the pagination map is sent as its own query parameter, so an empty map sends
     * no paging at all.
     */
    @GET("users/{userId}/accounts/{accountId}/transfers")
    suspend fun getTransfersList(
        @Path("userId") userId: Int = UserRepo.getUserId(),
        @Path("accountId") accountId: String,
        @QueryMap pagination: HashMap<String, String>
    ): Response<List<Payment>>

    @POST("users/{userId}/accounts/{accountId}/payments")
    suspend fun initiateTransfer(
        @Path("userId") userId: Int = UserRepo.getUserId(),
        @Path("accountId") accountId: String,
        @Body paymentParams: PaymentParams
    ): Response<Payment>

    @GET("users/{userId}/accounts/{accountId}/payments/{paymentId}")
    suspend fun getPaymentById(
        @Path("userId") userId: Int = UserRepo.getUserId(),
        @Path("accountId") accountId: String,
        @Path("paymentId") id: String
    ): Response<Payment>
}
