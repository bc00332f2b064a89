package unnamed

import androidx.lifecycle.LiveDataScope
import com.quavora.veryable.models.operator.Operator
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.CreateUser

/**
 * Creates a new operator account.
 *
 * Emits a [Pair] of the created data and null on success, or null and the
 * error code on failure.
 *
 * @param operatorDTO The data transfer object containing the details of
 *                    the account to create.
 */
suspend fun LiveDataScope<Pair<Operator?, VErrorCode?>>.createOperatorAccount(operatorDTO: CreateUser) {
    // Exactly one side of the pair is non-null on a known result; any other response type emits
    // nothing, leaving observers waiting.
    when (val postOpsAccount = UserRepo.createOperatorAccount(operatorDTO)) {
        is MSResponse.VError -> {
            // The code can itself be null when the error has no body.
            emit(null to postOpsAccount.error?.code)
        }
        is MSResponse.VSuccess -> {
            emit(postOpsAccount.data to null)
        }
        else -> {}
    }
}
