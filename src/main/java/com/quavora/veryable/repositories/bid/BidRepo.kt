/*
 * Wraps the bid endpoints for the UI layer. confirmInterest is a suspend call that folds HTTP
 * errors and thrown exceptions into an MSResponse. The other methods enqueue a Retrofit call and
 * immediately return a fresh MutableLiveData that the callback fills later, so observers see
 * nothing until the request finishes and separate calls share no LiveData.
 */
package com.quavora.veryable.repositories.bid

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.models.backup.BackupParams
import com.quavora.veryable.models.backup.BackupResponse
import com.quavora.veryable.models.bid.BidResponse
import com.quavora.veryable.models.bid.BidWithdrawResponse
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.errorhandling.ApiErrorResponse
import com.quavora.veryable.network.errorhandling.ApiErrorUtils
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.RepoHelper
import com.quavora.veryable.repositories.bid.helper.BidAgreementParam
import com.quavora.veryable.repositories.bid.helper.BidApiService
import com.quavora.veryable.repositories.bid.helper.RecallBidParam
import com.quavora.veryable.repositories.bid.helper.SubmitBidParam
import com.quavora.veryable.repositories.bid.helper.WithdrawBidParam
import com.quavora.veryable.repositories.user.UserRepo
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object BidRepo {

    /**
     * Created once, on first access to BidRepo, and reused by every method.
     */
    private val api = ApiRequest.getBidApi()

    /**
     * Sends the signed-in operator's id with opId. A non-2xx reply becomes VError parsed from the
     * error body, and any exception from the call becomes VError parsed from the exception, so
     * callers need no try/catch.
     */
    suspend fun confirmInterest(bidId: Int, opId:Int): MSResponse<BackupResponse?> {
        return try {
            val response = api.confirmInterest(bidId, BackupParams(UserRepo.operatorId, opId))

            if (response.isSuccessful)
                MSResponse.VSuccess(response.body())
            else
                MSResponse.VError(RepoHelper.parseVError(response.errorBody()))
        } catch (e: Exception) {
            MSResponse.VError(RepoHelper.parseVError(e))
        }
    }

    fun recallBid(param: RecallBidParam): MutableLiveData<Boolean> {

        val response = MutableLiveData<Boolean>()

        // The LiveData starts empty and gets one value: false on transport failure, otherwise
        // whether the status was 2xx; the body is ignored.
        api.recallBid(param).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.d("BidRepo", t.toString())
                response.value = false
            }

            override fun onResponse(call: Call<ResponseBody>, response1: Response<ResponseBody>) {
                response.value = response1.isSuccessful
            }
        })

        return response
    }

    /**
     * On any HTTP response the outer LiveData gets a pair of inner LiveData with at most one of
     * them set: a 200 with a body fills bidResponse and leaves error empty, while a 400 fills
     * error and leaves bidResponse empty.
     */
    fun submitBid(param: SubmitBidParam): MutableLiveData<Pair<MutableLiveData<BidResponse>, MutableLiveData<ApiErrorResponse>>> {

        val bidResponse = MutableLiveData<BidResponse>()
        val error = MutableLiveData<ApiErrorResponse>()
        val pair = MutableLiveData<Pair<MutableLiveData<BidResponse>, MutableLiveData<ApiErrorResponse>>>()

        api.submitBid(param).enqueue(object : Callback<BidResponse> {
            override fun onFailure(call: Call<BidResponse>, t: Throwable) {
                Log.d("BidRepo", t.toString())
                // Transport failure posts null instead of a pair, so observers must null-check
                // before unpacking.
                pair.value = null
            }

            override fun onResponse(call: Call<BidResponse>, response: Response<BidResponse>) {
                if(response.isSuccessful){
                    val response1 = response.body()
                    // A 2xx reply with an empty body sets neither inner LiveData, yet the pair is
                    // still posted.
                    if (response1 != null) {
                        bidResponse.value = response1
                    }
                }else{
                    val parseError = ApiErrorUtils.parseError(response)
                    error.value = parseError
                }

                pair.value = Pair(bidResponse, error)
            }

        })

        return pair
    }

    fun submitBidAgreement(param: BidAgreementParam) : MutableLiveData<Boolean> {
        val response = MutableLiveData<Boolean>()

        api.submitBidAgreement(param).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.d("BidRepo", t.toString())
                response.value = false
            }

            override fun onResponse(call: Call<ResponseBody>, response1: Response<ResponseBody>) {
                // Same contract as recallBid: one value, true only for a 2xx status.
                response1.isSuccessful.let{response.value = it}
            }

        })

        return response
    }

    fun withdrawBid(param: WithdrawBidParam): MutableLiveData<BidWithdrawResponse> {

        val response = MutableLiveData<BidWithdrawResponse>()

        // Posts null on transport failure or a non-2xx status; a 2xx reply with an empty body
        // leaves the LiveData without a value, so observers get no emission.
        api.withdrawBid(param).enqueue(object : Callback<BidWithdrawResponse> {
            override fun onFailure(call: Call<BidWithdrawResponse>, t: Throwable) {
                Log.d("BidRepo", t.toString())
                response.value = null
            }

            override fun onResponse(call: Call<BidWithdrawResponse>, response1: Response<BidWithdrawResponse>) {
                if(response1.isSuccessful){
                    val response2 = response1.body()
                    if (response2 != null)
                        response.value = response2
                }else
                    response.value = null
            }

        })

        return response
    }

}
