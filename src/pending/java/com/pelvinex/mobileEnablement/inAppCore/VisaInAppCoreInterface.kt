package com.pelvinex.mobileEnablement.inAppCore

interface VisaInAppCoreInterface {
    val listener: VisaInAppCoreListener?
    suspend fun initialize()
}
