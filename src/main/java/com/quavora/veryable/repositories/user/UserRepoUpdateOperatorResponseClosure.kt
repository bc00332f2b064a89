/*
 * Retrofit callback for the operator update call. On a 2xx reply with a body, it saves the new
 * operator, refreshes OperatorSync and broadcasts a block when the suspension state flipped. Every
 * reply then publishes success into responseValue, refetches the onboarding items unless all are
 * done, and calls callback.
 */
package com.quavora.veryable.repositories.user

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.models.operator.Operator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.BlockType
import unnamed.CoroutineDispatchers
import unnamed.CrashReportingConfig
import unnamed.fetchOperatorOnboardingItems
import unnamed.LocalBroadcastHelper
import unnamed.OperatorOnboardingRepo
import unnamed.OperatorSync
import unnamed.VaultBroadcastAction

/**
 * Saves the returned operator and reports success; the callback always runs last on both failure
 * and response paths.
 */
class UserRepoUpdateOperatorResponseClosure(
    private val responseValue: MutableLiveData<Boolean>,
    private val callback: () -> Unit,
    private val ignoreSuspensionError: Boolean
) : Callback<Operator> {

    override fun onFailure(call: Call<Operator>, t: Throwable) {
        // The call's URL path is reported along with the exception.
        CrashReportingConfig.reportFailure(call.request().url.encodedPath, t)
        // Setting value directly needs the main thread, which ApiRetrofit's callback executor
        // provides for these callbacks.
        responseValue.value = false
        callback()
    }

    override fun onResponse(call: Call<Operator>, response: Response<Operator>) {
        // A non-2xx reply skips saving, but it still publishes false, may refetch and calls
        // callback.
        if (response.isSuccessful) {
            response.body()?.also {
                // Read before saveOperator so that the comparison below uses the previous
                // suspension state.
                val oldOperator = UserRepo.session.operator()
                UserRepo.session.saveOperator(it)
                OperatorSync.refresh()
                // ignoreSuspensionError suppresses the block broadcast even when suspension status
                // changed.
                if (it.isSuspended() != oldOperator.isSuspended() && ignoreSuspensionError.not()) {
                    LocalBroadcastHelper.sendBroadcast(
                        VryApplication.appContext(),
                        VaultBroadcastAction.USER_BLOCKED,
                        bundleOf(
                            "blockType" to BlockType.SUSPENSION_STATUS_CHANGED,
                            "accountSuspension" to it.suspension
                        )
                    )
                }
            }
        }

        // Published even when a 2xx body is null, unlike the suspension handling above.
        responseValue.value = response.isSuccessful

        // Fetch the onboarding items again while they are not all completed
        if (OperatorOnboardingRepo.currentItem()?.areAllItemsCompleted != true) {
            // Launched on a new scope that is not tied to any lifecycle, so it outlives this
            // callback.
            CoroutineScope(CoroutineDispatchers.dispatcher).launch {
                // This also runs when currentItem returns null, since null is not equal to true.
                fetchOperatorOnboardingItems()
            }
        }
        // Runs after publishing and after starting the refetch, so the caller continues regardless
        // of outcome.
        callback()
    }
}
