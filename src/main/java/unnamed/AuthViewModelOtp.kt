/*
 * Extensions on AuthViewModel, one for each code step. The card step keeps the requested
 * verification token in verificationResult. It then exchanges that token and the typed code for a
 * bearer token, stores it in BearerTokenHolder and reports through authResult or
 * verificationError. The sign-up, phone-change and re-authentication calls each return a new
 * LiveData that one coroutine fills once with a (success, error code) pair.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.quavora.veryable.models.operator.Operator
import com.quavora.veryable.models.user.UpdateUserContactsParam
import com.quavora.veryable.models.vault.deviceAuth.AuthResult
import com.quavora.veryable.models.vault.verifications.BearerToken
import com.quavora.veryable.models.vault.verifications.CustomerTokenParams
import com.quavora.veryable.models.vault.verifications.UnitVerificationError
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.CreateUser
import com.quavora.veryable.repositories.user.helpers.EmailPasswordCredentials
import com.quavora.veryable.repositories.user.helpers.Verification
import com.quavora.veryable.repositories.verify.AuthRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * The calls OtpDialogFragment makes on AuthViewModel, by reason: the log-in code (Check2FA), the
 * phone code of sign-up and phone change, re-authentication and the card code step.
 */

/** Card code step: the code was sent (the customer-token verification started). */
val AuthViewModel.cardsStatus: MutableLiveData<Boolean> get() = verificationSent

/** Card code step: the request or the code failed. */
val AuthViewModel.cardsCount: MutableLiveData<UnitVerificationError> get() = verificationError

/** Card code step: the code was taken (SUCCESS) or not. */
val AuthViewModel.verifyMethod: MutableLiveData<AuthResult> get() = authResult

/**
 * Must succeed before cardsVerificationVerify, which reads the token this stores.
 */
fun AuthViewModel.cardsVerificationRequest(sendAsSms: Boolean) {
    viewModelScope.launch {
        when (val response = AuthRepo.getVerificationToken()) {
            is MSResponse.VSuccess -> {
                // The token is paired with the SMS choice; the verify step reads only first.
                verificationResult.postValue(response.data to sendAsSms)
                verificationSent.postValue(true)
            }
            else -> verificationError.postValue(UnitVerificationError.NO_TOKEN)
        }
    }
}

fun AuthViewModel.cardsVerificationVerify(code: String) {
    // With no earlier successful request there is no token, so the step fails with NO_TOKEN before
    // any network call.
    val token = verificationResult.value?.first
    if (token == null) {
        verificationError.postValue(UnitVerificationError.NO_TOKEN)
        return
    }
    viewModelScope.launch {
        val response = AuthRepo.getBearerToken(
            token.authorizationOrgBearerToken,
            token.customerId,
            CustomerTokenParams(token.customerVerificationToken, code)
        )
        // Success needs both no error and data. A null response goes to the else branch, and its
        // error title falls back to WRONG_CODE.
        if (response?.error == null && response?.data != null) {
            // the customer's token opens the card secrets (reveal, PIN, activation)
            BearerTokenHolder.bearerToken = BearerToken(response.data.attributes)
            authResult.postValue(AuthResult.SUCCESS)
        }
        else verificationError.postValue(response?.error?.title ?: UnitVerificationError.WRONG_CODE)
    }
}

/** Logs in with the code sent for the log-in; a success goes on with the start as a log-in does. */
fun AuthViewModel.twoFactorLogin(email: String, password: String, code: String, type: String): LiveData<MSResponse<Operator>> =
    (AuthViewModel.loginWithOtp(email, password, type, code) as LiveData<MSResponse<Operator>>).map {
        // The socket connects only on success; the response is passed on unchanged.
        if (it is MSResponse.VSuccess) LaunchManager.connectSocket(false)
        it
    }

/** Asks for the log-in code again, to the account's e-mail. */
fun AuthViewModel.twoFactorEmailResend(email: String) {
    // Runs on IO because execute() blocks. runCatching drops both the answer and any failure, so
    // the caller is not told the outcome.
    viewModelScope.launch(Dispatchers.IO) {
        // Sends the e-mail with an empty password and a Verification of type email with an empty
        // code.
        runCatching { ApiRequest.authApi.login2FA(EmailPasswordCredentials(email, "", Verification("email", ""))).execute() }
    }
}

/** Sends a code to [phoneNumber] (sign-up and phone change): (sent, error code). */
fun AuthViewModel.signUp(phoneNumber: String?, firstName: String?, lastName: String?, email: String?, zip: String?): LiveData<Pair<Boolean, VErrorCode?>> =
    MutableLiveData<Pair<Boolean, VErrorCode?>>().also { data ->
        viewModelScope.launch {
            // A null phone number is sent as an empty string. The value is set on the main
            // dispatcher of viewModelScope, so setValue is allowed.
            data.value = AuthRepo.sendOneTimePasscode(phoneNumber ?: "", firstName, lastName, email, zip).toResult()
        }
    }

/**
 * Checks [code] for [phoneNumber]: a signed-in operator's phone becomes that number, verified. Without
 * a session the code goes with the account: a social sign-up (names given) creates it here, the
 * password sign-up creates it once the dialog hands the code back.
 */
fun AuthViewModel.signUp(phoneNumber: String?, firstName: String?, lastName: String?, email: String?, zip: String?, code: String): LiveData<Pair<Boolean, VErrorCode?>> =
    MutableLiveData<Pair<Boolean, VErrorCode?>>().also { data ->
        viewModelScope.launch {
            // The order matters: a session cookie wins even when names are given, so a signed-in
            // operator changing the phone never creates an account.
            data.value = when {
                UserRepo.getSessionCookie().isNotEmpty() ->
                    UserRepo.updateOperatorContact(UpdateUserContactsParam.UpdatePhone(phoneNumber ?: "", code)).toResult()
                // A missing last name, e-mail, phone or zip becomes an empty string, and the sixth
                // argument is always empty.
                firstName != null -> UserRepo.createOperatorAccount(
                    CreateUser.SocialUser(firstName, lastName ?: "", email ?: "", phoneNumber ?: "", zip ?: "", "", code)
                ).toResult()
                else -> Pair(true, null)
            }
        }
    }

/** Re-authentication: a code is sent to the operator's phone. */
fun AuthViewModel.reAuth(): LiveData<Pair<Boolean, VErrorCode?>> =
    MutableLiveData<Pair<Boolean, VErrorCode?>>().also { data ->
        viewModelScope.launch { data.value = AuthRepo.createOtp().toResult() }
    }

/**
 * Re-authentication: this device is trusted with the code sent to the operator's phone: a new key
 * of the device is registered with the server's challenge, and its alias kept as the device's
 * credential (VaultInvisibleAuthActivity).
 */
fun AuthViewModel.reAuth(code: String): LiveData<Pair<Boolean, VErrorCode?>> =
    MutableLiveData<Pair<Boolean, VErrorCode?>>().also { data ->
        viewModelScope.launch { data.value = registerAuthDevice(getApplication(), code) }
    }

/**
 * Any response that is not a success maps to false. The code is null unless the response is a
 * VError that carries an error, e.g. VError() gives (false, null).
 */
private fun MSResponse<*>.toResult(): Pair<Boolean, VErrorCode?> =
    if (this is MSResponse.VSuccess) Pair(true, null) else Pair(false, (this as? MSResponse.VError)?.error?.code)
