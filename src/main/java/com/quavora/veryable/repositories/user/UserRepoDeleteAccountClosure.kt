/*
 * Retrofit callback that turns an account-deletion request into MSResponse<Unit>. Transport
 * failures are reported and parsed into VError, and non-2xx responses give a VError parsed from
 * the error body. Any 2xx response posts VSuccess(Unit) after closing whatever body arrived.
 */
package com.quavora.veryable.repositories.user

import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.RepoHelper
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CrashReportingConfig

class UserRepoDeleteAccountClosure(private val deleteOperatorResponse: MutableLiveData<MSResponse<Unit>>) : Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        CrashReportingConfig.reportFailure(call.request().url.encodedPath, t)
        deleteOperatorResponse.value = MSResponse.VError(RepoHelper.parseVError(t))
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (!response.isSuccessful) {
            // The error body goes to RepoHelper for parsing; a crash report is sent only for
            // transport failures, not for a non-2xx reply.
            val error = RepoHelper.parseVError(response.errorBody())
            deleteOperatorResponse.value = MSResponse.VError(error)
            return
        }

        // A 2xx response may have no body; success is posted either way.
        response.body()?.close()
        deleteOperatorResponse.value = MSResponse.VSuccess(Unit)
    }
}
