/*
 * Emits the vault repository's accounts response, fetched with the given refresh flag, into a
 * LiveData builder scope.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import com.quavora.veryable.repositories.vault.main.VaultMainRepo

class GetAccountsLiveData(private val refresh: Boolean) {
    suspend fun run(scope: LiveDataScope<Response<UserVault>>) {
        scope.emit(VaultMainRepo.getAccounts(refresh))
    }
}
