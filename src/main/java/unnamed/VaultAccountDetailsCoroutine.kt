/*
 * Runs inside a LiveData builder, fetching vault account details from the repository and emitting
 * the response as the LiveData value.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import com.quavora.veryable.models.vault.main.AccountDetails
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.vault.main.VaultMainRepo

class VaultAccountDetailsCoroutine(
    private val forceRefresh: Boolean
) : suspend (LiveDataScope<MSResponse<AccountDetails>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<MSResponse<AccountDetails>>) {
        // With forceRefresh true, the repository is asked to refresh the details rather than use
        // what it already holds.
        val data = VaultMainRepo.getAccountDetails(forceRefresh)
        scope.emit(data)
    }
}
