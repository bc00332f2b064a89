/*
 * Retrofit endpoints that list an account's statements and fetch a single statement. The userId
 * defaults read UserRepo.userId on each call, so callers pass only the account and statement ids.
 */
package com.quavora.veryable.repositories.vault.statements

import com.quavora.veryable.models.vault.statements.VaultStatement
import com.quavora.veryable.models.vault.statements.VaultStatementHTML
import com.quavora.veryable.repositories.user.UserRepo
import retrofit2.http.GET
import retrofit2.http.Path

interface StatementsApiService {

    //region Get Statements
    @GET("users/{userId}/accounts/{accountId}/statements")
    suspend fun getStatementsList(
        @Path("userId")     userId: Int = UserRepo.userId,
        @Path("accountId")  accountId: String,
    ): retrofit2.Response<List<VaultStatement>>

    /**
     * The format=html query asks for the statement rendered as HTML, which is decoded into
     * VaultStatementHTML.
     */
    @GET("users/{userId}/accounts/{accountId}/statements/{statementId}?format=html")
    suspend fun getStatementById(
        @Path("userId")         userId: Int = UserRepo.userId,
        @Path("accountId")      accountId: String,
        @Path("statementId")    statementId: String,
    ): retrofit2.Response<VaultStatementHTML>
    //endregion

}
