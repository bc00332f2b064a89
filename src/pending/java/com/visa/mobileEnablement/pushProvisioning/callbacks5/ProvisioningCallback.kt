package com.visa.mobileEnablement.pushProvisioning.callbacks5

import com.visa.mobileEnablement.pushProvisioning.api2.Describable
import com.visa.mobileEnablement.pushProvisioning.model.TokenDetailsRequest
import com.visa.mobileEnablement.pushProvisioning.model.UpdateTokenStatusRequest

/**
 * Callback that receives token details requests and token status updates
 */
interface ProvisioningCallback : Describable {

    /**
     * Requests the token details
     * @param tokenDetailsRequest The [TokenDetailsRequest] containing the payload and optional token metadata
     * @param tokenDetailsCallback The [GetTokenDetailsCallback] callback used to return the result
     */
    fun onDetails(
        tokenDetailsRequest: TokenDetailsRequest,
        tokenDetailsCallback: GetTokenDetailsCallback
    )


    /**
     * Passes a token status update
     * @param updateTokenStatusRequest The [UpdateTokenStatusRequest] containing the token statuses
     * @param updateTokenStatusCallback The [UpdateTokenStatusCallback] callback used to return the result
     */
    fun onError(
        updateTokenStatusRequest: UpdateTokenStatusRequest,
        updateTokenStatusCallback: UpdateTokenStatusCallback
    )
}
