/*
 * Declares Retrofit suspend endpoints that fetch an account's transactions, paged by offset and
 * limit, and its authorizations as Payment objects. The userId segment defaults to
 * UserRepo.getUserId(), evaluated on each call, so callers supply only the account.
 */
package com.quavora.veryable.repositories.vault.transactions

import com.quavora.veryable.models.vault.transations.Payment
import com.quavora.veryable.models.vault.transations.Transaction
import com.quavora.veryable.repositories.user.UserRepo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionsApiService {

    @GET("users/{userId}/accounts/{accountId}/transactions")
    suspend fun getTransactions(
        @Path("userId") userId: Int = UserRepo.getUserId(),
        @Path("accountId") accountId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("type") type: String = "completed"
    ): Response<List<Transaction>>

    /**
     * No paging parameters are sent for authorizations.
     */
    @GET("users/{userId}/accounts/{accountId}/authorizations")
    suspend fun getHoldTransactions(
        @Path("userId") userId: Int = UserRepo.getUserId(),
        @Path("accountId") accountId: String
    ): Response<List<Payment>>
}
