/*
 * Wraps analytics engine session registration as a suspend function of a coroutine scope, which it
 * ignores.
 */
package com.visa.mobileEnablement.mepAnalytics

import com.visa.mobileEnablement.mepAnalytics.engines.MepAnalyticsEngine
import kotlinx.coroutines.CoroutineScope

internal class MepAnalyticsGatewayInitDMSClosure2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MepAnalyticsEngine.registerSession()
    }
}
