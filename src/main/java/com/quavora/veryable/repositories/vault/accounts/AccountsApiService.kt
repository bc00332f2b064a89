/*
 * Declares Retrofit suspend endpoints that list, create and delete a user's external accounts and
 * request a Plaid link token. Each call returns the raw Retrofit Response, so callers check the
 * status and body themselves.
 */
package com.quavora.veryable.repositories.vault.accounts

import com.quavora.veryable.models.vault.accounts.Account
import com.quavora.veryable.models.vault.accounts.CreateAccountParams
import com.quavora.veryable.models.vault.accounts.PlaidLinkParam
import com.quavora.veryable.models.vault.accounts.PlaidLinkResponse
import com.quavora.veryable.repositories.user.UserRepo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AccountsApiService {

    /**
     * The userId default is read from UserRepo.userId at each call, so callers normally omit it.
     */
    @GET("users/{userId}/external-accounts")
    suspend fun getExternalAccountsList(
        @Path("userId") userId: Int = UserRepo.userId,
    ): Response<List<Account>>

    /**
     * The delete call addresses the account by its string id alone, with no user path segment.
     */
    @DELETE("external-accounts/{externalAccountId}")
    suspend fun deleteAccountById(
        @Path("externalAccountId") externalAccountId: String
    ): Response<Any>

    @POST("users/{userId}/external-accounts")
    suspend fun createExternalAccount(
        @Path("userId") userId: Int = UserRepo.userId,
        @Body createAccountParams: CreateAccountParams,
    ): Response<Account>

    /**
     * Sends a default-constructed PlaidLinkParam when the caller passes no body.
     */
    @POST("plaid/link-token")
    suspend fun createPlaidLink(
        @Body param: PlaidLinkParam = PlaidLinkParam(),
    ): Response<PlaidLinkResponse>


}
