/*
 * Declares the Retrofit POST calls for Ascen W2 onboarding, each putting an operator id in the
 * path and the param object in the body.
 */
package com.quavora.veryable.repositories.ascen

import com.quavora.veryable.models.ascen.AscenOnboardingLink
import com.quavora.veryable.repositories.ascen.helper.AscenOnboardingLinkParam
import com.quavora.veryable.repositories.ascen.helper.AscenSignUpParam
import com.quavora.veryable.repositories.user.UserRepo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface AscenApiService {

        /**
         * The default reads UserRepo.operatorId at each call, so callers may pass only the body.
         */
        @POST("operators/{operatorId}/w2-onboarding-links")
        suspend fun generateOnboardingLink(
            @Path("operatorId") id: Int = UserRepo.operatorId,
            @Body param: AscenOnboardingLinkParam
        ): Response<AscenOnboardingLink>

        /**
         * Response<Any> leaves the body untyped, so callers check the status.
         */
        @POST("operators/{operatorId}/w2-sign-up")
        suspend fun signUpAscen(
            @Path("operatorId") id: Int = UserRepo.operatorId,
            @Body param: AscenSignUpParam
        ): Response<Any>

}
