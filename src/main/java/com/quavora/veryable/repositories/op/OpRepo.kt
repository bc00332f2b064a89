/*
 * Fetches ops through the Retrofit service and returns each result as a new LiveData that starts
 * empty and is filled when the queued call completes. Both methods put the body there on success,
 * put null on an HTTP error or a transport failure, and send failures to ErrorReporter. Only the
 * dashboard request shares state: an atomic flag that lets one such request run at a time.
 */
package com.quavora.veryable.repositories.op

import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.models.op.Op
import com.quavora.veryable.models.op.OpResponse
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.repositories.op.helper.OpApiService
import com.quavora.veryable.repositories.op.helper.OpsParam
import com.quavora.veryable.repositories.user.UserRepo
import unnamed.CrashReportingConfig
import unnamed.ErrorReporter
import unnamed.LocationUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

object OpRepo {

    val api: OpApiService = ApiRequest.opApi

    // Set while a dashboard request is in flight; overlapping requests are skipped
    private val isFetchingOps = AtomicBoolean(false)


    /**
     * Returns at once; a caller that arrives while a dashboard request is pending gets a LiveData
     * that is never set, so it must not wait on it for a value.
     */
    fun getDashboardOps(param: OpsParam): MutableLiveData<OpResponse?> {
        val result: MutableLiveData<OpResponse?> = MutableLiveData()
        if (!isFetchingOps.getAndSet(true)) {
            api.getOps(param).enqueue(object : Callback<OpResponse> {
                override fun onResponse(call: Call<OpResponse>, response: Response<OpResponse>) {
                    if (response.isSuccessful) {
                        // A successful response with an empty body leaves the LiveData unset
                        // rather than null.
                        response.body()?.let { result.value = it }
                    } else {
                        result.value = null
                    }
                    // Both callbacks clear the flag to let the next dashboard request through; if
                    // it stayed set, every later call would be skipped.
                    isFetchingOps.set(false)
                }

                override fun onFailure(call: Call<OpResponse>, t: Throwable) {
                    ErrorReporter.report(call, CrashReportingConfig, t)
                    result.value = null
                    isFetchingOps.set(false)
                }
            })
        }
        return result
    }

    fun getOpById(bidId: Int?, opId: Int): MutableLiveData<Op?> {
        val location = LocationUtils.lastLocation()

        val queryMap: HashMap<String, Any> = HashMap()
        queryMap["operatorId"] = UserRepo.operatorId
        queryMap["lat"] = location?.latitude ?: 0.0
        queryMap["lng"] = location?.longitude ?: 0.0
        queryMap["isV2"] = true
        // A bidId of 0 is treated like null and left out of the query.
        if (bidId != null && bidId != 0) {
            queryMap["bidId"] = bidId
        }

        val result: MutableLiveData<Op?> = MutableLiveData()
        api.getOpById(opId, queryMap).enqueue(object : Callback<Op> {
            override fun onResponse(call: Call<Op>, response: Response<Op>) {
                if (response.isSuccessful) {
                    response.body()?.let { result.value = it }
                } else {
                    result.value = null
                }
            }

            override fun onFailure(call: Call<Op>, t: Throwable) {
                ErrorReporter.report(call, CrashReportingConfig, t)
                result.value = null
            }
        })
        return result
    }

}
