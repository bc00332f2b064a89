/*
 * Singleton that returns the requester for the VCEH_ENCRYPT_PAYLOAD service from ServiceFactory,
 * usable directly or as a no-argument function.
 */
package com.visa.mobileEnablement.pushProvisioning.samsungPay

import com.visa.mobileEnablement.pushProvisioning.api.ProvisioningRequester
import com.visa.mobileEnablement.pushProvisioning.api.ServiceFactory
import com.visa.mobileEnablement.pushProvisioning.api.ServiceType

internal object EncryptServiceProvider: () -> ProvisioningRequester {
    fun getEncryptService(): ProvisioningRequester {

        // The !! throws NullPointerException if the factory returns null, and the cast fails if
        // the service is not a ProvisioningRequester.
        return  ServiceFactory.createService(ServiceType.VCEH_ENCRYPT_PAYLOAD)!! as ProvisioningRequester
    }

    override fun invoke(): ProvisioningRequester {
        return getEncryptService()
    }
}
