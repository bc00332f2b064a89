/*
 * Sends a text-message referral asynchronously and reports the outcome through LiveData.
 * sendMobileReferral returns a new MutableLiveData at once, before any value is set. Retrofit's
 * enqueue later sets true for a 2xx response, and false for a non-2xx status or a transport
 * failure.
 */
package com.quavora.veryable.repositories.referral

import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.repositories.referral.helper.ReferralApiService
import com.quavora.veryable.repositories.referral.helper.SendReferralParam
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ErrorLogger
import unnamed.LogTags

object ReferralRepo {

    val api: ReferralApiService = ApiRequest.referralApi

    fun sendMobileReferral(param: SendReferralParam): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        api.sendMessageReferral(param).enqueue(object: Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                ErrorLogger.log(call, LogTags.TAG, t)
                // Setting value directly relies on Retrofit delivering callbacks on the Android
                // main thread.
                data.value = false
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                data.value = response.isSuccessful
            }
        })
        return data
    }

}
