package com.visa.mobileEnablement.inAppCore

interface VisaInAppCoreListener {
    /**
     * Notification that CDC Initialization Succeeded
     *
     * @param coreInterface the CDC core interface through which the initialization was requested
     */
    fun initializationSuccess(
        coreInterface: VisaInAppCoreInterface,
        response: VICInitResponse
    )

    /**
     * Notification that CDC Initialization Failed
     *
     * @param coreInterface the CDC core interface through which the initialization was requested
     * @param error the error which caused the initialization to fail
     */
    fun initializationFailure(coreInterface: VisaInAppCoreInterface, error: VICError)
}
