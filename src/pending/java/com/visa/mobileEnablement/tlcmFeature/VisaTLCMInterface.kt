/*
 * Three operations return nothing and report through the given listener: initialize gives a
 * VTLInitResponse, listTokenDetails gives token details, and updateTokenStatus gives only success
 * or an error.
 */
package com.visa.mobileEnablement.tlcmFeature

import com.visa.mobileEnablement.tlcmFeature.model.VTLListTokenDetailsRequest
import com.visa.mobileEnablement.tlcmFeature.model.VTLUpdateTokenStatusRequest

interface VisaTLCMInterface {

    fun initialize(listener: VTLInitialisationListener)

    fun listTokenDetails(request: VTLListTokenDetailsRequest, listener: VTLTokenDetailsListener)

    fun updateTokenStatus(request: VTLUpdateTokenStatusRequest, listener: VTLUpdateTokenStatusListener)
}
