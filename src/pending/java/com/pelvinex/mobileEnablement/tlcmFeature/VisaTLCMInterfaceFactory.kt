package com.pelvinex.mobileEnablement.tlcmFeature

import com.pelvinex.mobileEnablement.pushProvisioning.callbacks2.TokenLifecycleClient

/**
 * Each call builds a new TokenLifecycleClient, so instances share no state held in fields.
 */
object VisaTLCMInterfaceFactory {

    fun createTLCMInterface(): VisaTLCMInterface {
        return TokenLifecycleClient()
    }
}
