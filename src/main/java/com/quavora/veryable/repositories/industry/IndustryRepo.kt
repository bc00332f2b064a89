/*
 * Exposes industry lookups and the operator's industry selection as LiveData filled from
 * asynchronous Retrofit callbacks. getAllIndustries fetches the full list without an operator,
 * getAllOperatorIndustries fetches the current operator's list, and updateOperatorIndustries sends
 * an IndustryParam and returns the list the server answers with. Every method returns an empty
 * MutableLiveData immediately and fills it once the request completes, with null on failure or a
 * non-2xx status.
 */
package com.quavora.veryable.repositories.industry

import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.models.industry.Industry
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.repositories.industry.helper.IndustryParam
import com.quavora.veryable.repositories.user.UserRepo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CallFailureLogger
import unnamed.CrashReportingConfig

object IndustryRepo {
    /**
     * Taken from ApiRequest when IndustryRepo is first used, and shared by all three methods.
     */
    private val api = ApiRequest.industryApi

    fun getAllIndustries(): MutableLiveData<List<Industry>> {
        val liveData = MutableLiveData<List<Industry>>()
        api.getAllIndustries().enqueue(object : Callback<List<Industry>> {
            override fun onFailure(call: Call<List<Industry>>, t: Throwable) {
                CallFailureLogger.log(call, CrashReportingConfig, t)
                liveData.value = null
            }

            override fun onResponse(
                call: Call<List<Industry>>,
                response: Response<List<Industry>>
            ) {
                if (response.isSuccessful) {
                    // A successful response with an empty body leaves the LiveData without a
                    // value, so observers are not notified.
                    response.body()?.let {
                        liveData.value = it
                    }
                } else {
                    liveData.value = null
                }
            }
        })
        return liveData
    }

    fun getAllOperatorIndustries(): MutableLiveData<List<Industry>> {
        val liveData = MutableLiveData<List<Industry>>()
        // Uses UserRepo.operatorId as it is at call time, so it must be set before this runs.
        api.getAllOperatorIndustries(UserRepo.operatorId)
            .enqueue(object : Callback<List<Industry>> {
                override fun onFailure(call: Call<List<Industry>>, t: Throwable) {
                    CallFailureLogger.log(call, CrashReportingConfig, t)
                    liveData.value = null
                }

                override fun onResponse(
                    call: Call<List<Industry>>,
                    response: Response<List<Industry>>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            liveData.value = it
                        }
                    } else {
                        liveData.value = null
                    }
                }
            })
        return liveData
    }

    /**
     * Returns a new LiveData on every call; two overlapping updates each report only their own
     * response, and the order in which they arrive depends on the network.
     */
    fun updateOperatorIndustries(param: IndustryParam): MutableLiveData<List<Industry>> {
        val liveData = MutableLiveData<List<Industry>>()
        api.updateOperatorIndustries(param).enqueue(object : Callback<List<Industry>> {
            override fun onFailure(call: Call<List<Industry>>, t: Throwable) {
                CallFailureLogger.log(call, CrashReportingConfig, t)
                liveData.value = null
            }

            override fun onResponse(
                call: Call<List<Industry>>,
                response: Response<List<Industry>>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let { liveData.value = it }
                } else {
                    // A null here looks the same as the transport-failure case above, so a caller
                    // cannot tell an HTTP error from a lost connection.
                    liveData.value = null
                }
            }

        })

        return liveData
    }

}
