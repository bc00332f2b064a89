/*
 * Each createTLCMInterface call returns a new TokenLifecycleClient, exposed only as
 * VisaTLCMInterface.
 */
package com.visa.mobileEnablement.tlcmFeature

import com.visa.mobileEnablement.pushProvisioning.callbacks2.TokenLifecycleClient

object VisaTLCMInterfaceFactory {

    fun createTLCMInterface(): VisaTLCMInterface {
        return TokenLifecycleClient()
    }
}
