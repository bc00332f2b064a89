/*
 * Fetches one payment of a transfer from TransfersRepo and emits it into a LiveData builder scope.
 * On success the payment data is emitted; on error null is emitted, so observers must treat null
 * as failure.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.vault.transfers.TransfersRepo

class GetPaymentByIdBlock(
    private val transferId: String,
    private val paymentId: String
) {
    suspend fun invoke(scope: LiveDataScope<Any?>) {
        when (val response = TransfersRepo.getPaymentById(transferId, paymentId)) {
            is MSResponse.VSuccess -> scope.emit(response.data)
            is MSResponse.VError -> scope.emit(null)
        }
    }
}
