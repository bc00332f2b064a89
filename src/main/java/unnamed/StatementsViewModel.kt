/*
 * Turns repository calls into LiveData. Each method returns a new liveData builder, and its block
 * runs only once the result gets an active observer. Calling a method without observing its result
 * therefore does no work.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.quavora.veryable.models.vault.statements.VaultStatement
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.vault.statements.StatementsRepo

/** The monthly statements of a Vault account (StatementsListFragment) and the content of one. */
class StatementsViewModel : ViewModel() {

    /** The account's statements; null when the load failed. */
    fun loadStatements(accountId: String): LiveData<List<VaultStatement>?> = liveData {
        // A success emits the list and an error emits null, so observers must treat null as a
        // failed load rather than as an empty list.
        when (val response = StatementsRepo.getStatementsList(accountId)) {
            is MSResponse.VSuccess -> emit(response.data)
            is MSResponse.VError -> emit(null)
        }
    }

    /** The statement's HTML; null when the fetch failed. */
    fun loadStatement(statementId: String, accountId: String): LiveData<String?> = liveData {
        StatementByIdCoroutine(this, statementId, accountId)
    }
}
