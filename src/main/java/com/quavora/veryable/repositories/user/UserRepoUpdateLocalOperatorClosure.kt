/*
 * Retrofit callback that refreshes the locally stored Operator and reports, as a Pair, whether the
 * refresh succeeded and whether the suspension status changed. When isSuspended differs from the
 * previously saved operator, it posts true to true and broadcasts USER_BLOCKED with the new
 * suspension. Otherwise it posts true to false, and any failure posts false to false.
 */
package com.quavora.veryable.repositories.user

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.models.operator.Operator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.BlockType
import unnamed.CrashReportingConfig
import unnamed.LocalBroadcastHelper
import unnamed.VaultBroadcastAction

class UserRepoUpdateLocalOperatorClosure(private val responseValue: MutableLiveData<Pair<Boolean, Boolean>>) :
    Callback<Operator> {

    override fun onFailure(call: Call<Operator>, t: Throwable) {
        CrashReportingConfig.reportFailure(call.request().url.encodedPath, t)
        responseValue.value = false to false
    }

    override fun onResponse(call: Call<Operator>, response: Response<Operator>) {
        if (response.isSuccessful) {
            // A 2xx reply with a null body posts nothing, leaving observers with their previous
            // value.
            response.body()?.also {
                // The old operator is read before saveOperator so that the comparison below is
                // made against the previously stored state.
                val oldOperator = UserRepo.session.operator()
                UserRepo.session.saveOperator(it)
                if (it.isSuspended() != oldOperator.isSuspended()) {
                    responseValue.value = true to true
                    LocalBroadcastHelper.sendBroadcast(
                        VryApplication.appContext(),
                        VaultBroadcastAction.USER_BLOCKED,
                        bundleOf(
                            "blockType" to BlockType.SUSPENSION_STATUS_CHANGED,
                            "accountSuspension" to it.suspension
                        )
                    )
                } else {
                    responseValue.value = true to false
                }
            }
        } else {
            responseValue.value = false to false
        }
    }
}
