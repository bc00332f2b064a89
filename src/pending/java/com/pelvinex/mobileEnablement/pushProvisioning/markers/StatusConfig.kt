package com.pelvinex.mobileEnablement.pushProvisioning.markers

import com.pelvinex.mobileEnablement.pushProvisioning.callbacks3.ProvisionFlow

class StatusConfig(private val delegate: ProvisionFlow) : Marker2 {
    fun begin() {
        delegate.release()
    }

    fun finish() {
        delegate.prepare()
    }
}
