package unnamed

import androidx.lifecycle.LiveDataScope
import com.quavora.veryable.repositories.vault.main.VaultMainRepo

class VaultAccountDetailsCoroutine(
    private val forceRefresh: Boolean
) : suspend LiveDataScope<Any?>.() -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        // One emit per run, only after getAccountDetails returns; a throw emits nothing.
        val data = VaultMainRepo.getAccountDetails(forceRefresh)
        scope.emit(data)
    }
}
