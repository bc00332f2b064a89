package com.visa.mobileEnablement.pushProvisioning.tlcm

import com.visa.mobileEnablement.pushProvisioning.api2.Describable
import com.visa.mobileEnablement.pushProvisioning.callbacks5.GetTokenDetailsCallback
import com.visa.mobileEnablement.pushProvisioning.callbacks5.UpdateTokenStatusCallback
import com.visa.mobileEnablement.pushProvisioning.errors.ErrorMapper
import com.visa.mobileEnablement.pushProvisioning.model.ErrorList
import com.visa.mobileEnablement.pushProvisioning.model.TokenDetails
import com.visa.mobileEnablement.pushProvisioning.model.TokenDetailsRequest
import com.visa.mobileEnablement.pushProvisioning.model.UpdateTokenStatusRequest
import com.visa.mobileEnablement.tlcmFeature.VTLTokenDetailsListener
import com.visa.mobileEnablement.tlcmFeature.VTLUpdateTokenStatusListener
import com.visa.mobileEnablement.tlcmFeature.VisaTLCMInterface
import com.visa.mobileEnablement.tlcmFeature.VisaTLCMInterfaceFactory
import com.visa.mobileEnablement.tlcmFeature.model.VTLError
import com.visa.mobileEnablement.tlcmFeature.model.VTLListTokenDetailsRequest
import com.visa.mobileEnablement.tlcmFeature.model.VTLTokenDetailsResponse
import com.visa.mobileEnablement.tlcmFeature.model.VTLTokenMetaData
import com.visa.mobileEnablement.tlcmFeature.model.VTLUpdateTokenStatusRequest

/**
 * Push provisioner for handling token-related operations via TLCM.
 *
 * This class acts as a bridge between the push provisioning system and the TLCM (Token Lifecycle Management) interface,
 * handling requests for token details and status updates.
 */
class TlcmPushProvisioner : Describable {

    // Lazily created TLCM interface.
    private val tlcmInterfaceLazy = lazy { VisaTLCMInterfaceFactory.createTLCMInterface() }

    // Retrieves the TLCM interface lazily.
    private val tlcmInterface: VisaTLCMInterface
        get() {
            val v = tlcmInterfaceLazy.value
            return v
        }

    // Name of this TLCM provisioning feature.
    override fun describe(): String {
        return "TLCMPlugFeatureMepProvisioning"
    }

    /**
     * Retrieves token details from the TLCM interface.
     *
     * @param request The request containing payload and metadata for fetching token details.
     * @param callback Callback to handle success or failure of the operation.
     */
    override fun onDetails(request: TokenDetailsRequest, callback: GetTokenDetailsCallback) {
        val vtlRequest = VTLListTokenDetailsRequest(
            request.encPayload,
            VTLTokenMetaData(
                request.tokenMetaData?.walletAccountId,
                request.tokenMetaData?.tokenLast4
            )
        )
        val vtlCallback = TokenDetailsForwarder(callback)
        tlcmInterface.listTokenDetails(vtlRequest, vtlCallback)
    }

    /**
     * Updates the status of a token via the TLCM interface.
     *
     * @param request The request containing encrypted payload and metadata for the token update.
     * @param callback Callback to handle success or failure of the operation.
     */
    override fun onError(request: UpdateTokenStatusRequest, callback: UpdateTokenStatusCallback) {
        val vtlRequest = VTLUpdateTokenStatusRequest(
            request.tokenRequestorId,
            request.tokenReferenceId,
            request.operationType,
            request.operationReason,
            request.encPayload
        )
        val vtlCallback = TokenStatusForwarder(callback)
        tlcmInterface.updateTokenStatus(vtlRequest, vtlCallback)
    }

    /**
     * Forwarder class for handling token details responses from the TLCM interface.
     *
     * @property detailsCallback The callback interface for communicating success or failure of token detail retrieval.
     */
    class TokenDetailsForwarder(private val detailsCallback: GetTokenDetailsCallback) :
        VTLTokenDetailsListener {

        private fun toDetailsList(response: VTLTokenDetailsResponse): ErrorList {
            val tokenList = ErrorList()
            for (token in response) {
                val refId = token.tokenReferenceId
                val requestorId = token.tokenRequestorId
                val requestorName = token.tokenRequestorName
                val status = token.tokenStatus
                val type = token.tokenType

                // Create a TokenDetails object and add it to the list
                val providedTokenDetails = TokenDetails(
                    requestorId,
                    requestorName,
                    refId,
                    type,
                    status
                )
                tokenList.add(providedTokenDetails)
            }
            return tokenList
        }

        // Forwards failure events to the callback.
        override fun listTokenDetailsFailure(vtlcmi: VisaTLCMInterface, e1: VTLError) {
            detailsCallback.getTokenDetailsFailure(ErrorMapper.mapError(e1))
        }

        // Forwards success events to the callback.
        override fun listTokenDetailsSuccess(vtlcmi: VisaTLCMInterface, response: VTLTokenDetailsResponse) {
            val details = toDetailsList(response)
            detailsCallback.getTokenDetailsSuccess(details)
        }
    }

    /**
     * Forwarder class for handling token status update responses from the TLCM interface.
     *
     * @property statusCallback The callback interface for communicating success or failure of token status updates.
     */
    class TokenStatusForwarder(private val statusCallback: UpdateTokenStatusCallback) :
        VTLUpdateTokenStatusListener {

        // Forwards failure events to the callback.
        override fun updateTokenStatusFailure(vtlcmi: VisaTLCMInterface, e1: VTLError) {
            statusCallback.updateTokenStatusFailure(ErrorMapper.mapError(e1))
        }

        // Forwards success events to the callback.
        override fun updateTokenStatusSuccess(vtlcmi: VisaTLCMInterface) {
            statusCallback.updateTokenStatusSuccess()
        }
    }
}
