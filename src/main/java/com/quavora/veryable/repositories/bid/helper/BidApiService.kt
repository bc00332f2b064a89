/*
 * Retrofit endpoints for bid actions, each sending a request-body model from this package or a
 * backup params model. Four return a Call that the caller must enqueue or execute; confirmInterest
 * is a suspend function that returns the Response directly.
 */
package com.quavora.veryable.repositories.bid.helper

import com.quavora.veryable.models.backup.BackupParams
import com.quavora.veryable.models.backup.BackupResponse
import com.quavora.veryable.models.bid.BidResponse
import com.quavora.veryable.models.bid.BidWithdrawResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Calls to submit, recall, confrim, and withdraw Bids
 */
interface BidApiService {

    @POST("bids")
    fun submitBid(@Body param: SubmitBidParam): Call<BidResponse>

    /**
     * Must be called from a coroutine; non-2xx statuses come back inside the Response rather than
     * as exceptions.
     */
    @PATCH("bids/{bidId}/backup-bids")
    suspend fun confirmInterest(@Path("bidId") bidId: Int,
                        @Body params: BackupParams
    ): Response<BackupResponse>

    @PUT("bids/recall")
    fun recallBid(@Body param: RecallBidParam): Call<ResponseBody>

    @PUT("bids/withdraw")
    fun withdrawBid(@Body withdrawBidParam: WithdrawBidParam): Call<BidWithdrawResponse>

    @POST("bids/agreements")
    fun submitBidAgreement(@Body param: BidAgreementParam): Call<ResponseBody>
}
