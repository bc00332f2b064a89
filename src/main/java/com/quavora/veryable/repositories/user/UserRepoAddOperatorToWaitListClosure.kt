/*
 * Retrofit callback that reduces a request to a Boolean in LiveData: true only for a 2xx response,
 * and false for a non-2xx response or a transport failure, which is also reported with the request
 * path.
 */
package com.quavora.veryable.repositories.user

import androidx.lifecycle.MutableLiveData
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CrashReportingConfig

class UserRepoAddOperatorToWaitListClosure(private val responseValue: MutableLiveData<Boolean>) : Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        CrashReportingConfig.reportFailure(call.request().url.encodedPath, t)
        responseValue.value = false
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        responseValue.value = response.isSuccessful
    }
}
