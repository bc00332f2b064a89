/*
 * Runs each Ascen call inside runCatching, so a thrown exception such as a network failure becomes
 * a failed Result, which toMSResponse turns into an MSResponse given the method's name.
 */
package com.quavora.veryable.repositories.ascen

import com.quavora.veryable.models.ascen.AscenOnboardingLink
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.ascen.helper.AscenOnboardingLinkParam
import com.quavora.veryable.repositories.ascen.helper.AscenSignUpParam
import unnamed.toMSResponse

object AscenRepo {
    /**
     * Read once, when the object is first used.
     */
    private val api: AscenApiService = ApiRequest.ascenApi

    suspend fun generateOnboardingLink(param: AscenOnboardingLinkParam): MSResponse<AscenOnboardingLink> = runCatching {
        api.generateOnboardingLink(param = param)
    }.toMSResponse("generateOnboardingLink")
    suspend fun signUpAscen(param: AscenSignUpParam): MSResponse<Any> = runCatching {
        api.signUpAscen(param = param)
    }.toMSResponse("signUpAscen")
}
