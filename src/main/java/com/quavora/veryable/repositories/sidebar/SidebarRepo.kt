/*
 * Fetches the current operator's sidebar asynchronously and exposes it as LiveData. Each
 * getSidebar call creates a new LiveData and returns it at once. It enqueues the request with the
 * operator id, a v2 flag and the last known location. When the call finishes, it sets the parsed
 * body on success, or null on an error status or a network failure.
 */
package com.quavora.veryable.repositories.sidebar

import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.models.sidebar.SidebarRes
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.repositories.user.UserRepo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ApiCallLogger
import unnamed.CrashReportingConfig
import unnamed.LocationUtils

object SidebarRepo {

    val api: SidebarApiService = ApiRequest.sidebarApi

    fun getSidebar(): MutableLiveData<SidebarRes> {
        val data = MutableLiveData<SidebarRes>()
        val param = HashMap<String, Any>()
        param["isV2"] = true
        // If no location is known, both coordinates are sent as 0.0 instead of being left out.
        param["lat"] = LocationUtils.lastLocation()?.latitude ?: 0.0
        param["lng"] = LocationUtils.lastLocation()?.longitude ?: 0.0
        api.getSidebar(UserRepo.operatorId, param).enqueue(
                object : Callback<SidebarRes> {
                    override fun onResponse(call: Call<SidebarRes>, response: Response<SidebarRes>) {
                        if (response.isSuccessful){
                            // A successful response with a null body leaves the LiveData unset, so
                            // observers get no emission at all instead of a null.
                            response.body()?.let {
                                data.value = it
                            }
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<SidebarRes>, t: Throwable) {
                        ApiCallLogger.logFailure(call, CrashReportingConfig, t)
                        data.value = null
                    }

                }
        )
        return data
    }

}
