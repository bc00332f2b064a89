/*
 * Retrofit endpoints for a user's vault accounts; each one suspends and returns the raw Response,
 * which leaves status and body handling to the caller.
 */
package com.quavora.veryable.repositories.vault.main

import com.quavora.veryable.models.vault.main.AccountDetails
import retrofit2.http.GET
import retrofit2.http.Path

interface VaultMainApiService {

    @GET("users/{userId}/accounts?isV2=true")
    suspend fun getAccounts(@Path("userId") userId: Int)
    : retrofit2.Response<List<AccountDetails>>

    /**
     * Uses the same path without the isV2 query, and decodes the reply as a single AccountDetails
     * instead of a list.
     */
    @GET("users/{userId}/accounts")
    suspend fun getAccountsOld(@Path("userId") userId: Int)
    : retrofit2.Response<AccountDetails>

    @GET("users/{userId}/accounts/{accountId}")
    suspend fun getAccountDetails(
        @Path("userId") userId: Int,
        @Path("accountId") accountId: String,
    ): retrofit2.Response<AccountDetails>
}
