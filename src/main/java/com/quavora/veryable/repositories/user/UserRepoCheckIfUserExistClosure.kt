/*
 * Retrofit callback that wraps a User lookup in MSResponse for observers. Transport failures are
 * reported and parsed into VError, non-2xx responses are parsed from the error body, and a 2xx
 * body becomes VSuccess.
 */
package com.quavora.veryable.repositories.user

import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.models.user.User
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.RepoHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CrashReportingConfig

class UserRepoCheckIfUserExistClosure(private val user: MutableLiveData<MSResponse<User>>) : Callback<User> {

    override fun onFailure(call: Call<User>, t: Throwable) {
        CrashReportingConfig.reportFailure(call.request().url.encodedPath, t)
        user.value = MSResponse.VError(RepoHelper.parseVError(t))
    }

    override fun onResponse(call: Call<User>, response: Response<User>) {
        if (!response.isSuccessful) {
            user.value = MSResponse.VError(RepoHelper.parseVError(response.errorBody()))
            return
        }

        // A 2xx response with a null body returns early and leaves the LiveData unchanged, so
        // observers receive nothing.
        user.value = MSResponse.VSuccess(response.body() ?: return)
    }
}
