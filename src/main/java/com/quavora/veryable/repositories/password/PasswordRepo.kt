/*
 * Sends password change, reset, set and reset-email requests, and reports each outcome through a
 * new MutableLiveData. All four methods build the call, create an empty LiveData, enqueue the call
 * and return the LiveData at once, before any result arrives. A 2xx status becomes VSuccess(true)
 * and the body is ignored. An error status or a transport failure becomes a VError built by
 * RepoHelper.parseVError. Callers must observe the returned LiveData to see the result.
 */
package com.quavora.veryable.repositories.password

import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.RepoHelper
import com.quavora.veryable.repositories.password.helper.ChangePassword
import com.quavora.veryable.repositories.password.helper.PasswordApiService
import com.quavora.veryable.repositories.password.helper.RequestPasswordLink
import com.quavora.veryable.repositories.password.helper.ResetPasswordForWebForm
import com.quavora.veryable.repositories.password.helper.ResetPasswordPrivate
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CrashReportingConfig
import unnamed.logFailure

object PasswordRepo {

    /**
     * The shared Retrofit service is taken from ApiRequest once, when the object is first used.
     */
    val api: PasswordApiService = ApiRequest.passwordApi

    fun changePassword(params: ChangePassword): MutableLiveData<MSResponse<Boolean>> {
        val call = api.changePassword(params)
        // Each call gets its own LiveData, so results of separate requests never mix. It holds no
        // value until a callback runs.
        val data = MutableLiveData<MSResponse<Boolean>>()

        // enqueue returns at once. On Android, Retrofit delivers callbacks on the main thread by
        // default, which assigning data.value requires.
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // A network or conversion failure is logged with the crash-reporting tag, then
                // turned into a VError.
                logFailure(call, CrashReportingConfig.TAG, t)
                data.value = MSResponse.VError(RepoHelper.parseVError(t))
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // isSuccessful covers any 2xx code. For example, a 204 with no body still yields
                // VSuccess(true).
                if (response.isSuccessful) {
                    data.value = MSResponse.VSuccess(true)
                } else {
                    // A non-2xx reply is parsed from its error body rather than the throwable
                    // path.
                    val error = RepoHelper.parseVError(response.errorBody())
                    data.value = MSResponse.VError(error)
                }
            }
        })
        return data
    }

    /**
     * Uses the same enqueue-and-return flow as changePassword, sending a ResetPasswordForWebForm
     * through api.resetPassword.
     */
    fun resetPassword(params: ResetPasswordForWebForm): MutableLiveData<MSResponse<Boolean>> {
        val call = api.resetPassword(params)
        val data = MutableLiveData<MSResponse<Boolean>>()

        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                logFailure(call, CrashReportingConfig.TAG, t)
                data.value = MSResponse.VError(RepoHelper.parseVError(t))
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    data.value = MSResponse.VSuccess(true)
                } else {
                    val error = RepoHelper.parseVError(response.errorBody())
                    data.value = MSResponse.VError(error)
                }
            }
        })
        return data
    }

    /**
     * Uses the same flow, sending a ResetPasswordPrivate through api.setPassword.
     */
    fun setPassword(params: ResetPasswordPrivate): MutableLiveData<MSResponse<Boolean>> {
        val call = api.setPassword(params)
        val data = MutableLiveData<MSResponse<Boolean>>()

        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                logFailure(call, CrashReportingConfig.TAG, t)
                data.value = MSResponse.VError(RepoHelper.parseVError(t))
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    data.value = MSResponse.VSuccess(true)
                } else {
                    val error = RepoHelper.parseVError(response.errorBody())
                    data.value = MSResponse.VError(error)
                }
            }
        })
        return data
    }

    /**
     * Uses the same flow. Success only means the server answered 2xx, not that an email arrived.
     */
    fun triggerResetPasswordEmail(params: RequestPasswordLink): MutableLiveData<MSResponse<Boolean>> {
        val call = api.triggerResetPasswordEmail(params)
        val data = MutableLiveData<MSResponse<Boolean>>()

        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                logFailure(call, CrashReportingConfig.TAG, t)
                data.value = MSResponse.VError(RepoHelper.parseVError(t))
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    data.value = MSResponse.VSuccess(true)
                } else {
                    val error = RepoHelper.parseVError(response.errorBody())
                    data.value = MSResponse.VError(error)
                }
            }
        })
        return data
    }
}
