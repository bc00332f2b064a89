package com.visa.mobileEnablement.pushProvisioning

/**
 * Listener class used to get callback when updating token status.
 *
 */
interface VPUpdateTokenStatusListener {
    /**
     * Success callback
     *
     * @param pushProvisioningInterface a VisaPushProvisioningInterface instance
     */
    fun updateTokenStatusSuccess(pushProvisioningInterface: VisaPushProvisioningInterface)

    /**
     * Fail callback
     *
     * @param pushProvisioningInterface a VisaPushProvisioningInterface instance
     * @param error an error instance
     */
    fun updateTokenStatusFailure(pushProvisioningInterface: VisaPushProvisioningInterface, error: VPError)
}
