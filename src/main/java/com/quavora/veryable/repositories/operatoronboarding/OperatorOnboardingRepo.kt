/*
 * Wraps the onboarding endpoints so callers get an MSResponse instead of a raw Retrofit Response
 * or a thrown exception. Each call runs inside runCatching, and its Result goes to toMSResponse
 * (imported as mapAndLog), labelled with the method name.
 */
package com.quavora.veryable.repositories.operatoronboarding

import com.quavora.veryable.models.operatoronboarding.OperatorOnboardingItem
import com.quavora.veryable.models.operatoronboarding.OperatorOnboardingItemParam
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import unnamed.toMSResponse as mapAndLog

object OperatorOnboardingRepo {

    private val api: OperatorOnboardingApiService = ApiRequest.operatorOnboardingApi

    suspend fun getOperatorOnboardingItems(): MSResponse<OperatorOnboardingItem> =
        runCatching {
            api.getOperatorOnboardingItems()
        }.mapAndLog("getOperatorOnboardingItems")

    suspend fun createOperatorOnboardingItem(param: OperatorOnboardingItemParam): MSResponse<Any> =
        runCatching {
            // No operator id is passed, so the service's UserRepo default applies.
            api.createOperatorOnboardingItem(param = param)
        }.mapAndLog("createOperatorOnboardingItem")
}
