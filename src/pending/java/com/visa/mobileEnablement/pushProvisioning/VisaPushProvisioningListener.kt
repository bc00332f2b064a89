package com.visa.mobileEnablement.pushProvisioning

/**
 * An object implementing [VisaPushProvisioningListener] provides an implementation
 * of the [VisaPushProvisioningInterface] callback methods.
 */
interface VisaPushProvisioningListener {
    /**
     * Informs host application that Visa Push Provisioning has been initialized.
     *
     * @param pushProvisioningInterface A [VisaPushProvisioningInterface], main entry
     * point for all interactions with the VisaPushProvisioning module.
     * @param response A [VPInitResponse], providing information about the
     * Visa Push Provisioning initialization.
     */
    fun initializationSuccess(
        pushProvisioningInterface: VisaPushProvisioningInterface,
        response: VPInitResponse
    )

    /**
     * Informs host application that Visa Push Provisioning cannot be initialized.
     *
     * @param pushProvisioningInterface A [VisaPushProvisioningInterface], main entry
     * point for all interactions with the VisaPushProvisioning module.
     * @param error A [VPError], data type of a Visa PushProvisioning API error.
     */
    fun initializationFailure(
        pushProvisioningInterface: VisaPushProvisioningInterface,
        error: VPError
    )

    /**
     * Callback reference method that indicates that the push provisioning service has successfully returned the supported provisioning wallets.
     *
     * @param pushProvisioningInterface the interface that was used to return the request.
     * @param response the response object from the push provisioning service.
     */
    fun supportedWalletSuccess(
        pushProvisioningInterface: VisaPushProvisioningInterface,
        response: VPSupportedWalletResponse
    )

    /**
     * Callback reference method that indicates that the push provisioning service has failed to successfully return the supported provisioning wallets.
     *
     * @param pushProvisioningInterface the interface that was used to return the request.
     * @param error the error model for the failure.
     */
    fun supportedWalletFailure(
        pushProvisioningInterface: VisaPushProvisioningInterface,
        error: VPError
    )

    /**
     * Callback reference method that indicates that the push provisioning service has successfully returned the card provisioning.
     *
     * @param pushProvisioningInterface the interface that was used to return the request.
     * @param response the response object from the push provisioning service.
     */
    fun cardProvisioningSuccess(
        pushProvisioningInterface: VisaPushProvisioningInterface,
        response: VPCardProvisioningResponse
    )

    /**
     * Callback reference method that indicates that the push provisioning service has failed to successfully return the card provisioning.
     *
     * @param pushProvisioningInterface the interface that was used to return the request.
     * @param error the error model for the failure.
     */
    fun cardProvisioningFailure(
        pushProvisioningInterface: VisaPushProvisioningInterface,
        error: VPError
    )
}
