/*
 * Callback passed to listTokenDetails; success receives the token list response, failure a
 * VTLError, and both receive the calling interface.
 */
package com.visa.mobileEnablement.tlcmFeature

import com.visa.mobileEnablement.tlcmFeature.model.VTLError
import com.visa.mobileEnablement.tlcmFeature.model.VTLTokenDetailsResponse

interface VTLTokenDetailsListener {
    fun listTokenDetailsSuccess(tlcmInterface: VisaTLCMInterface, response: VTLTokenDetailsResponse)
    fun listTokenDetailsFailure(tlcmInterface: VisaTLCMInterface, error: VTLError)
}
