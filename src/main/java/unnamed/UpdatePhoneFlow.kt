/*
 * Submits a phone number and its country code to the user repository and emits one result pair
 * into the calling LiveData scope.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import com.quavora.veryable.models.user.UpdateUserContactsParam
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.user.UserRepo

class UpdatePhoneFlow(
    private val phoneNumber: String,
    private val countryCode: String
) {
    suspend fun LiveDataScope<Pair<Any?, String?>>.updatePhone() {
        val params = UpdateUserContactsParam.UpdatePhone(
            phoneNumber, countryCode
        )
        when (val result = UserRepo.updateOperatorContact(params)) {
            is MSResponse.VError -> emit(Pair(null, result.error?.code?.name))
            is MSResponse.VSuccess -> emit(Pair(result.data, null))
        }
    }
}
