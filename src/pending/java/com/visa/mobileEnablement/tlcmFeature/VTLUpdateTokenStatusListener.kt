/*
 * Callback for updateTokenStatus; success carries nothing beyond the interface, while failure adds
 * a VTLError.
 */
package com.visa.mobileEnablement.tlcmFeature

import com.visa.mobileEnablement.tlcmFeature.model.VTLError

interface VTLUpdateTokenStatusListener {
    fun updateTokenStatusSuccess(tlcmInterface: VisaTLCMInterface)
    fun updateTokenStatusFailure(tlcmInterface: VisaTLCMInterface, error: VTLError)
}
