/*
 * Fetches journey data through the Retrofit journey API and returns a fresh MutableLiveData at
 * once, before the request finishes. Each method enqueues its call. The callback sets the body on
 * success and null on an HTTP error or a network failure. It leaves the value unset when a
 * successful response has no body. Network failures are logged before the null is set.
 */
package com.quavora.veryable.repositories.journey

import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.models.journey.FitCalculation
import com.quavora.veryable.models.performance.Performance
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.repositories.user.UserRepo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CallFailureLogger
import unnamed.CrashReportingConfig
import java.util.HashMap

object JourneyRepo {
    val api = ApiRequest.journeyApi

    fun getOpFitData(type: String, params: HashMap<String, Any>): MutableLiveData<FitCalculation> {
        val data = MutableLiveData<FitCalculation>()
        api.getOpFitData(type, params).enqueue(object : Callback<FitCalculation> {
            override fun onResponse(call: Call<FitCalculation>, response: Response<FitCalculation>) {
                if (!response.isSuccessful) {
                    data.value = null
                    return
                }

                val res = response.body()
                // A successful but empty response sets nothing, so observers of this new LiveData
                // are not notified.
                if (res == null) return
                data.setValue(res)
            }

            override fun onFailure(call: Call<FitCalculation>, t: Throwable) {
                CallFailureLogger.log(call, CrashReportingConfig, t)
                data.value = null
            }
        })
        return data
    }

    fun getOverallPerformanceData(): MutableLiveData<Performance> {
        val data = MutableLiveData<Performance>()
        // The operator id is read when the call is made, so it must already be set before this
        // runs.
        api.getPerformanceData(UserRepo.operatorId).enqueue(object : Callback<Performance> {
            override fun onResponse(call: Call<Performance>, response: Response<Performance>) {
                if (!response.isSuccessful) {
                    data.value = null
                    return
                }

                val res = response.body()
                if (res == null) return
                data.setValue(res)
            }

            override fun onFailure(call: Call<Performance>, t: Throwable) {
                CallFailureLogger.log(call, CrashReportingConfig, t)
                data.value = null
            }
        })
        return data
    }
}
