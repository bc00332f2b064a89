/*
 * Fetches, starts and authorizes background checks for the operator id held by UserRepo. A read
 * prefers the check cached in OnBoardingRepo's requirements and writes a freshly fetched result
 * back through UserRepo. Starting a check returns an MSResponse with parsed errors. Storing the
 * authorization name reports its outcome through LiveData filled by an enqueued Retrofit callback.
 */
package com.quavora.veryable.repositories.bgcheck

import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.models.bgcheck.BgCheck
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.RepoHelper
import com.quavora.veryable.repositories.bgcheck.helper.BgCheckApiService
import com.quavora.veryable.repositories.bgcheck.helper.BgCheckParam
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import com.quavora.veryable.repositories.user.UserRepo
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CallFailureLogger
import unnamed.CrashReportingConfig as ErrorLogger

object BgCheckRepo {
    private val api = ApiRequest.bgCheckApi

    suspend fun getBackgroundCheck(forceRefresh: Boolean): BgCheck? {
        // The cached check is used only when it has a createdAt and forceRefresh is false.
        OnBoardingRepo.reqs?.bgCheck?.createdAt?.let {
            if(!forceRefresh){
                return OnBoardingRepo.reqs?.bgCheck
            }
        }

        var bgCheck: BgCheck? = null
        try {
            // A non-success status gives a null body, which, like a thrown error, returns null and
            // leaves UserRepo unchanged.
            bgCheck = api.getBackgroundCheck(UserRepo.operatorId).body()
        } catch (e: Throwable) {
            ErrorLogger.w("bg-checks", e)
        }

        bgCheck?.let {
            UserRepo.updateBgCheck(it)
        }
        return bgCheck
    }

    suspend fun startBackgroundCheck(param: BgCheckParam): MSResponse<BgCheck> {
        val resp = try {
            api.startBackgroundCheck(param)
        } catch (e: Throwable) {
            ErrorLogger.w("bg-checks", e)
            // Thrown errors and error bodies are both parsed into VError, so callers get one error
            // shape.
            return MSResponse.VError(RepoHelper.parseVError(e))
        }
        return if (resp.isSuccessful) {
            MSResponse.VSuccess(resp.body()!!)
        } else {
            MSResponse.VError(RepoHelper.parseVError(resp.errorBody()))
        }
    }

    fun storeBgCheckAuth(name: String): MutableLiveData<Boolean> {
        // The LiveData has no value until the call completes. It then holds false after a network
        // failure, or otherwise whether the status was successful.
        val response = MutableLiveData<Boolean>()
        api.storeBgCheckAuth(UserRepo.operatorId, name).enqueue(object: Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                CallFailureLogger.log(call, ErrorLogger, t)
                response.value = false
            }

            override fun onResponse(call: Call<ResponseBody>, resp: Response<ResponseBody>) {
                response.value = resp.isSuccessful
            }
        })
        return response
    }
}
