package com.visa.mobileEnablement.inAppCore

import com.visa.mobileEnablement.displayCard.bootstrap.InAppSdkInitializer

object VisaInAppCoreInterfaceFactory {
    /**
     * Config interface for all interfaces
     * @return VisaInAppConfigInterface to be used as an interface to configure the CDC application
     */
    lateinit var visaInAppSdkConfigInterface: VisaInAppConfigInterface
        private set

    fun createCoreInterface(listener: VisaInAppCoreListener): VisaInAppCoreInterface {
        return InAppSdkInitializer(listener)
    }

    /**
     * Config interface for all interfaces
     * @param visaInAppSdkConfigInterface VisaInAppConfigInterface to be used as an interface to configure the CDC application
     */
    fun registerVisaInAppSdkConfigInterface(visaInAppSdkConfigInterface: VisaInAppConfigInterface) {
        this.visaInAppSdkConfigInterface = visaInAppSdkConfigInterface
    }
}
