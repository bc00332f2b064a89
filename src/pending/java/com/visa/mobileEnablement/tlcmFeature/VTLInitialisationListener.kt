/*
 * Callback for initialize; each method gets the VisaTLCMInterface that ran the call, plus either a
 * VTLInitResponse or a VTLError.
 */
package com.visa.mobileEnablement.tlcmFeature

import com.visa.mobileEnablement.tlcmFeature.model.VTLError
import com.visa.mobileEnablement.tlcmFeature.model.VTLInitResponse

interface VTLInitialisationListener {
    fun initialisationSuccess(tlcmInterface: VisaTLCMInterface, response: VTLInitResponse)
    fun initialisationFailure(tlcmInterface: VisaTLCMInterface, error: VTLError)
}
