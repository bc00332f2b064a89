package com.pelvinex.mobileEnablement.pushProvisioning.samsungPay

import com.pelvinex.mobileEnablement.pushProvisioning.api.ProvisioningRequester
import com.pelvinex.mobileEnablement.pushProvisioning.api.ServiceFactory
import com.pelvinex.mobileEnablement.pushProvisioning.api.ServiceType

internal object EncryptServiceProvider: () -> ProvisioningRequester {
    fun getEncryptService(): ProvisioningRequester {

        return  ServiceFactory.createService(ServiceType.VCEH_ENCRYPT_PAYLOAD)!! as ProvisioningRequester
    }

    override fun invoke(): ProvisioningRequester {
        return getEncryptService()
    }
}
