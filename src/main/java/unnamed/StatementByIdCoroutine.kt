/*
 * Fetches one statement by account and statement id and emits its HTML into a LiveData builder
 * scope. Success emits the html, or null if data is missing; an error emits null; any other
 * response emits nothing.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.vault.statements.StatementsRepo

internal suspend fun StatementByIdCoroutine(
        scope: LiveDataScope<String?>,
        statementId: String,
        accountId: String
) {
    val response = StatementsRepo.getStatementById(accountId = accountId, statementId = statementId)
    when (response) {
        is MSResponse.VSuccess -> scope.emit(response.data?.html)
        is MSResponse.VError -> scope.emit(null)
        else -> {}
    }
}
