/*
 * Retrofit callback for login that, on success, starts a local session from a response header and
 * stores the returned Operator. A failure is parsed into VError and is reported unless its code is
 * VERIFICATION_CODE_REQUIRED. A non-2xx reply is parsed from its error body. On a 2xx reply, the
 * session state, session id and operator are written to UserRepo before VSuccess is posted.
 */
package com.quavora.veryable.repositories.user

import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.models.operator.Operator
import com.quavora.veryable.network.errorhandling.ms.MSErrorResponse
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.RepoHelper
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.CrashReportingConfig

class UserRepoLoginClosure(private val operatorObj: MutableLiveData<MSResponse<Operator>>) :
    Callback<Operator> {

    override fun onFailure(call: Call<Operator>, t: Throwable) {
        if (MSResponse.VError(RepoHelper.parseVError(t)).error?.code != VErrorCode.VERIFICATION_CODE_REQUIRED) {
            CrashReportingConfig.reportFailure(call.request().url.encodedPath, t)
        }

        operatorObj.value = MSResponse.VError(RepoHelper.parseVError(t))
    }

    override fun onResponse(call: Call<Operator>, response: Response<Operator>) {
        if (!response.isSuccessful) {
            val error = RepoHelper.parseVError(response.errorBody())
            operatorObj.value = MSResponse.VError(error)
            return
        }

        // it is safe to assume that for login api, it will be unsuccessful if sid is not found in header.
        response.headers()
            .find { it.second.contains("platform.sid") }
            ?.second
            ?.let { sessionId ->
                UserRepo.session.state = 1
                UserRepo.session.sessionId = sessionId
                // If the body is null, let yields null, so the run block below also posts
                // SESSION_NOT_FOUND even though the session state and id were already set.
                response.body()?.also { operator ->
                    UserRepo.session.saveOperator(operator)
                    UserRepo.updateOperatorOnLaunchOrCreate(operator)
                    operatorObj.value = MSResponse.VSuccess(operator)
                }
            }
            ?: run {
                operatorObj.value = MSResponse.VError(
                    MSErrorResponse(
                        "Login session not found",
                        response.headers().toString(),
                        VErrorCode.SESSION_NOT_FOUND,
                        401,
                        null
                    )
                )
            }
    }
}
