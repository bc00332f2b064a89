/*
 * Fetches the businesses in the user's current district and one business's stats, and submits a
 * business rating, through the business API. Each method builds one call, enqueues it and returns
 * a new MutableLiveData that is still empty, so callers must observe it rather than read it on
 * return. Transport failures and responses that CallValidator rejects both set the value to null.
 * Nothing is cached, so each call repeats the request.
 */
package com.quavora.veryable.repositories.business

import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.models.bid.Bid
import com.quavora.veryable.models.business.Business
import com.quavora.veryable.models.business.BusinessStats
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.repositories.business.helper.BusinessRatingParam
import com.quavora.veryable.repositories.user.UserRepo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CallValidator
import unnamed.CrashReportingConfig
import unnamed.NetworkLogger

internal object BusinessRepo {

    /**
     * Shared by all three methods; its calls map to the endpoints declared in BusinessApiService.
     */
    private val api = ApiRequest.businessApi

    /** Gets business by district
     * @return list of [Business] in the user's current district*/
    fun getBusinessByDistrict(): MutableLiveData<List<Business>> {
        // The district is read from UserRepo when this method runs and is sent as the district
        // query parameter, so a later district change needs a new call.
        val businessesByDistrict = api.getBusinessesByDistrict(UserRepo.getCurrentDistrict())
        val responseValue = MutableLiveData<List<Business>>()

        businessesByDistrict.enqueue(object: Callback<List<Business>> {
            override fun onFailure(call: Call<List<Business>>, t: Throwable) {
                NetworkLogger.logFailure(call, CrashReportingConfig.TAG, t)
                // Setting value directly, rather than posting it, needs this callback to run on
                // the main thread.
                responseValue.value = null
            }

            override fun onResponse(call: Call<List<Business>>, response: Response<List<Business>>) {
                // A valid response with a null body sets nothing, so observers then receive no
                // value at all rather than null.
                if (CallValidator.areValid(call, "call", response, "response")) response.body()?.let { responseValue.value = it }
                else responseValue.value = null
            }
        })

        return responseValue
    }

    /** Gets specific business detail
     * @param id: businessId for which info is needed
     * @return [BusinessStats] of the business*/
    fun getBusinessStats(id: Int): MutableLiveData<BusinessStats> {

        // Both flags go out as query parameters through @QueryMap; for example, id 7 requests
        // businesses/7/stats with isV2=true and includeFiles=true.
        val params = HashMap<String, Any>()
        params["isV2"] = true
        params["includeFiles"] = true

        val businessStats = api.getBusinessStats(id, params)
        val responseValue = MutableLiveData<BusinessStats>()

        businessStats.enqueue(object: Callback<BusinessStats> {
            override fun onFailure(call: Call<BusinessStats>, t: Throwable) {
                NetworkLogger.logFailure(call, CrashReportingConfig.TAG, t)
                responseValue.value = null
            }

            override fun onResponse(call: Call<BusinessStats>, response: Response<BusinessStats>) {
                if (CallValidator.areValid(call, "call", response, "response")) response.body()?.let { responseValue.value = it }
                else responseValue.value = null
            }
        })

        return responseValue
    }

    /** Submits Business's rating */
    fun submitBusinessRating(param: BusinessRatingParam): MutableLiveData<Bid> {
        // The param is posted as the request body to ratings, and the reply is parsed as a Bid
        // rather than as a rating.
        val call = api.submitBusinessRating(param)
        val responseValue = MutableLiveData<Bid>()

        call.enqueue(object: Callback<Bid> {
            override fun onFailure(call: Call<Bid>, t: Throwable) {
                NetworkLogger.logFailure(call, CrashReportingConfig.TAG, t)
                responseValue.value = null
            }

            override fun onResponse(call: Call<Bid>, response: Response<Bid>) {
                if (CallValidator.areValid(call, "call", response, "response")) response.body()?.let { responseValue.value = it }
                else responseValue.value = null
            }
        })

        return responseValue
    }
}
