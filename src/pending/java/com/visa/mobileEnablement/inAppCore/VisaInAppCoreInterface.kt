/*
 * Offers an optional listener and a suspending initialize call.
 */
package com.visa.mobileEnablement.inAppCore

interface VisaInAppCoreInterface {
    val listener: VisaInAppCoreListener?
    suspend fun initialize()
}
