/*
 * Sends the token and assertion to AuthRepo.verifyAuthDevice and reports the result on two
 * channels. Success is emitted as true into the given LiveData scope. Errors are posted to the
 * view model's authResult: two not-found codes become NO_AUTH_DEVICE and every other code becomes
 * AUTH_FAILED.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import com.quavora.veryable.models.vault.deviceAuth.Assertion
import com.quavora.veryable.models.vault.deviceAuth.AuthResult
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.repositories.verify.AuthRepo

class VerifyAuthDeviceFlow(
    private val token: String,
    private val assertion: Assertion,
    private val viewModel: AuthViewModel
) {

    suspend operator fun invoke(liveDataScope: LiveDataScope<Boolean>) {
        when (val result = AuthRepo.verifyAuthDevice(token, assertion)) {
            is MSResponse.VSuccess -> liveDataScope.emit(true)
            is MSResponse.VError -> {
                // A VError with a null error, or with any other code, falls through to
                // AUTH_FAILED, and nothing is emitted to liveDataScope on failure.
                when (result.error?.code) {
                    VErrorCode.AUTH_DEVICE_NOT_FOUND, VErrorCode.DEVICE_AUTHENTICATION_NOT_FOUND ->
                        viewModel.authResult.postValue(AuthResult.NO_AUTH_DEVICE)

                    else -> viewModel.authResult.postValue(AuthResult.AUTH_FAILED)
                }
            }
        }
    }
}
