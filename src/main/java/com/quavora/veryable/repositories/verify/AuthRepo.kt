/*
 * Wraps the authentication network calls so that failures come back as values for callers to
 * inspect. getBearerToken calls the vault API with the org token as a Bearer header and folds a
 * thrown exception, an HTTP failure and a success body into one CustomerBearerTokenResponse. Every
 * other method runs its service call inside runCatching and hands the Result to toMSResponse with
 * a label. Several labels, and the service's default userId path arguments, read UserRepo.userId
 * when the call is made, so it must already hold the intended user.
 */
package com.quavora.veryable.repositories.verify

import com.quavora.veryable.models.vault.deviceAuth.Assertion
import com.quavora.veryable.models.vault.deviceAuth.Challenge
import com.quavora.veryable.models.vault.deviceAuth.Registration
import com.quavora.veryable.models.vault.verifications.CustomerBearerTokenResponse
import com.quavora.veryable.models.vault.verifications.CustomerTokenParams
import com.quavora.veryable.models.vault.verifications.UnitError
import com.quavora.veryable.models.vault.verifications.VerificationTokenResponse
import com.quavora.veryable.models.verify.OneTimePasscodeParam
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.RepoHelper
import com.quavora.veryable.network.vault.UnitApiRequest
import com.quavora.veryable.repositories.user.UserRepo
import unnamed.CrashReportingConfig
import unnamed.toMSResponse

object AuthRepo {

    suspend fun getBearerToken(
        orgToken: String?,
        customerId: Int,
        customerTokenParams: CustomerTokenParams?
    ): CustomerBearerTokenResponse? {
        // orgToken is put into the header as it stands, so a null token sends the text "Bearer
        // null" rather than skipping the request.
        val result = runCatching { UnitApiRequest.unitApi.getBearerToken("Bearer $orgToken", customerId, customerTokenParams) }

        result.exceptionOrNull()?.let {
            // A thrown exception is reported with the customer id and turned into a response with
            // code 400 and no token, instead of being rethrown.
            CrashReportingConfig.reportFailure("getBearToken: CustomerId=$customerId", it)
            return CustomerBearerTokenResponse(null, UnitError(null, 400))
        }

        val httpResponse = result.getOrNull()

        // Only a present 2xx response counts as success; a 2xx response with an empty body still
        // returns null here.
        return if (httpResponse?.isSuccessful == true) {
            httpResponse.body()
        } else {
            // On a non-2xx response only the first parsed error is kept, so error is null when
            // parsing gives nothing or an empty list.
            val errorBody = RepoHelper.parseUnitError(httpResponse?.errorBody())
            val error = errorBody?.errors?.firstOrNull()
            CustomerBearerTokenResponse(null, error)
        }
    }

    suspend fun getVerificationToken(): MSResponse<VerificationTokenResponse> =
        runCatching { ApiRequest.cardsApi.getVerificationToken() }
            .toMSResponse("getVerificationToken: UserId=${UserRepo.userId}")

    /**
     * Only registration is passed, so the service's default userId, UserRepo.userId, fills the
     * path.
     */
    suspend fun createAuthDevice(registration: Registration): MSResponse<Any> =
        runCatching { ApiRequest.authApi.createAuthDevice(registration = registration) }
            .toMSResponse("createAuthDevice: UserId=${UserRepo.userId}", requestBody = registration.toString())

    suspend fun verifyAuthDevice(
        id: String,
        assertion: Assertion
    ): MSResponse<Any> = runCatching { ApiRequest.authApi.verifyAuthDevice(id, assertion) }
        .toMSResponse("verifyAuthDevice: AuthDeviceId:$id", requestBody = assertion.toString())

    suspend fun getChallenge(): MSResponse<Challenge> =
        runCatching { ApiRequest.authApi.getChallenge() }.toMSResponse("getChallenge")

    suspend fun sendOneTimePasscode(
        phoneNumber: String,
        firstName: String? = null,
        lastName: String? = null,
        email: String? = null,
        zipcode: String? = null
    ): MSResponse<Any> {
        // phoneNumber goes in by position and zipcode fills the zip field, while the other
        // optional fields stay null unless given.
        val otpParam = OneTimePasscodeParam(
            phoneNumber,
            firstName = firstName,
            lastName = lastName,
            email = email,
            zip = zipcode
        )

        return runCatching { ApiRequest.authApi.sendOneTimePasscode(otpParam) }
            .toMSResponse("sendOneTimePasscode", requestBody = otpParam.toString())
    }

    /**
     * No argument is passed, so the user id in the path is UserRepo.userId at the moment of the
     * call.
     */
    suspend fun createOtp(): MSResponse<Any> =
        runCatching { ApiRequest.authApi.createOtp() }.toMSResponse("createOtp: UserId=${UserRepo.userId}")

}
