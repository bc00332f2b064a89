/*
 * Sends a one-time passcode through AuthRepo and emits the outcome into the LiveData.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.verify.AuthRepo

/**
 * Emits (true, null) on VSuccess and (false, error code) on VError; any other response emits
 * nothing.
 */
internal suspend fun LiveDataScope<Pair<Boolean, String?>>
	.sendOneTimePassCode(
		numberE164: String,
		verificationChannel: String,
		otpReason: String,
		countryCode: String,
		phoneNumber: String
	) = when (val response = AuthRepo.sendOneTimePasscode(
	numberE164,
	verificationChannel,
	otpReason,
	countryCode,
	phoneNumber
)) {
	is MSResponse.VError -> emit(Pair(false, response.error?.code))
	is MSResponse.VSuccess -> emit(Pair(true, null))
	else -> {
	
	}
}
