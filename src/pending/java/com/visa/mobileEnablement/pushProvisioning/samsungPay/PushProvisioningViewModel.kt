/*
 * Starts requestProvisioning in a coroutine scope supplied by the caller. On a failed network
 * result it reports the error to the listener held at that moment, on the main dispatcher, and
 * then calls finish() on getEvents().
 */
package com.visa.mobileEnablement.pushProvisioning.samsungPay

import com.visa.mobileEnablement.pushProvisioning.VPErrorType
import com.visa.mobileEnablement.pushProvisioning.listeners.WeakListenerHolder
import com.visa.mobileEnablement.pushProvisioning.listeners.ProvisioningListener
import com.visa.mobileEnablement.pushProvisioningService.model.PaymentModel
import com.visa.mobileFoundation.dataProvider.NetworkResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PushProvisioningViewModel() {

    /**
     * The returned Job belongs to the given scope, so the scope decides when the request is
     * cancelled.
     */
    fun launchProvisioning(scope: CoroutineScope) = scope.launch {
        requestProvisioning()
    }

    /**
     * responseToken must be a NetworkResult.Failure, or the cast throws before finish() runs.
     */
    private suspend fun runSuspended(responseToken: NetworkResult<PaymentModel.ProvisionResponse>) =
        withContext(Dispatchers.Main) {
            // The listener is held weakly and may already be gone; then the report is skipped but
            // finish() still runs.
            val l = WeakListenerHolder.getListener().get() as ProvisioningListener?
            l?.onSpinnerScreenFailure(
                VPErrorType.ApiError, (responseToken as NetworkResult.Failure).error
            )
            getEvents().finish()
        }
}
