/*
 * Exchanges a customer verification token plus date of birth for a bearer token. The inputs come
 * from the first element of authViewModel.verificationToken, which supplies the org bearer token
 * and customer id. A valid result is stored in AuthHelper.bearerToken and also sets whether the
 * verify button is enabled. Failures post to verificationErrorLiveData.
 */
package unnamed

import com.quavora.veryable.models.vault.verifications.BearerToken
import com.quavora.veryable.models.vault.verifications.CustomerTokenParams
import com.quavora.veryable.models.vault.verifications.UnitVerificationError
import com.quavora.veryable.repositories.verify.AuthRepo

internal suspend fun BearerTokenCoroutine(
        authViewModel: AuthViewModel,
        dateOfBirth: String
) {
    val verifyToken = authViewModel.verificationToken.value?.first
    // With no token, NO_TOKEN is posted and no network call is made.
    if (verifyToken == null) {
        authViewModel.verificationErrorLiveData.postValue(UnitVerificationError.NO_TOKEN)
        return
    }

    val tierOneBearerToken = verifyToken.authorizationOrgBearerToken
    val customerId = verifyToken.customerId
    val customerTokenParams =
            CustomerTokenParams(verifyToken.customerVerificationToken, dateOfBirth)
    val response = AuthRepo.getBearerToken(
            tierOneBearerToken,
            customerId,
            customerTokenParams
    )

    // Success needs no error and non-null attributes. A null response, or one missing attributes,
    // falls through and posts error?.title, which is then null.
    if (response?.error == null) {
        response?.data?.attributes?.let {
            BearerToken(it).also { token ->
                AuthHelper.bearerToken = token
                authViewModel.verifyButtonEnabled.postValue(
                        token.isValid()
                )
            }

            return
        }
    }

    authViewModel.verificationErrorLiveData.postValue(response?.error?.title)
}
