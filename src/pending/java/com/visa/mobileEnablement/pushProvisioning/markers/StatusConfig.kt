/*
 * Wraps a ProvisionFlow: begin() calls its release(), and finish() calls its prepare().
 */
package com.visa.mobileEnablement.pushProvisioning.markers

import com.visa.mobileEnablement.pushProvisioning.callbacks3.ProvisionFlow

class StatusConfig(private val delegate: ProvisionFlow) : Marker2 {
    fun begin() {
        delegate.release()
    }

    fun finish() {
        delegate.prepare()
    }
}
