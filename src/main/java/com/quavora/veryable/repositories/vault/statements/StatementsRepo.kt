/*
 * Stateless wrappers over the statements endpoints. Each call runs inside runCatching, so a thrown
 * network or parsing error becomes a failed Result, and toMSResponse turns that Result into an
 * MSResponse labelled by its tag. Unlike the account repository, nothing is cached here.
 */
package com.quavora.veryable.repositories.vault.statements

import com.quavora.veryable.models.vault.statements.VaultStatement
import com.quavora.veryable.models.vault.statements.VaultStatementHTML
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.user.UserRepo
import unnamed.toMSResponse

object StatementsRepo {

    //region Statements
    suspend fun getStatementsList(accountId: String): MSResponse<List<VaultStatement>> =
        runCatching { ApiRequest.statementsApi.getStatementsList(accountId = accountId) }.toMSResponse(
            tag = "getStatementsList: UserId=${UserRepo.userId}"
        )

    suspend fun getStatementById(accountId: String, statementId: String): MSResponse<VaultStatementHTML> =
        runCatching {
            // userId is left to the interface default.
            ApiRequest.statementsApi.getStatementById(accountId = accountId, statementId = statementId)
        }.toMSResponse(
            tag = "getStatementById: StatementId:$statementId"
        )

    //endregion
}
