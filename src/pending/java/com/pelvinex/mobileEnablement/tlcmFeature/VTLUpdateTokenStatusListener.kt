package com.pelvinex.mobileEnablement.tlcmFeature

import com.pelvinex.mobileEnablement.tlcmFeature.model.VTLError

/**
 * Success carries no payload; only failure reports details, through VTLError.
 */
interface VTLUpdateTokenStatusListener {
    fun updateTokenStatusSuccess(tlcmInterface: VisaTLCMInterface)
    fun updateTokenStatusFailure(tlcmInterface: VisaTLCMInterface, error: VTLError)
}
