/*
 * Requests an OTP through AuthRepo and emits the outcome into a LiveData scope as a pair: true
 * with no code on success, or false with the error's code on failure.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.verify.AuthRepo

class CreateOtpLiveData(private val liveDataScope: LiveDataScope<Pair<Boolean, String?>>) {

    suspend fun run() {
        when (val response = AuthRepo.createOtp()) {
            is MSResponse.VError -> {
                // The code is null when the error response carries no error object.
                liveDataScope.emit(Pair(false, response.error?.code))
            }
            is MSResponse.VSuccess -> {
                liveDataScope.emit(Pair(true, null))
            }
        }
    }
}
