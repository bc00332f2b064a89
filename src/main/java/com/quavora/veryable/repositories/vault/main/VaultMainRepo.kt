/*
 * Keeps the account list and the selected account in process-wide singleton state, and wraps the
 * vault account calls into MSResponse results. getAccounts can set selectedAccount, which
 * getAccountDetails then reads, so an account must be selected before its details are requested.
 */
package com.quavora.veryable.repositories.vault.main

import com.quavora.veryable.models.vault.main.AccountDetails
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.user.UserRepo
import unnamed.toMSResponse

object VaultMainRepo {
    val api = ApiRequest.vaultMainApi

    var accountList: List<AccountDetails>? = null
    var selectedAccount: AccountDetails? = null

    /**
     * The account list is cached here. When a refresh returns exactly one account,
     * that account is selected automatically and its details are reloaded.
     */

    //region AccountDetails
    suspend fun getAccounts(refresh: Boolean = false): MSResponse<List<AccountDetails>> {
        // A cached list is returned without a network call unless refresh is true; a null cache
        // always falls through to the request.
        accountList
            ?.takeIf { !refresh }
            ?.let { return MSResponse.VSuccess(it) }

        return runCatching {
            api.getAccounts(UserRepo.userId)
        }.onSuccess {
            accountList = it.body()
            if (accountList?.size  == 1 && refresh) {
                selectedAccount = accountList?.get(0)
                getAccountDetails(true)
            }
        }.toMSResponse(
            tag = "getAccountDetails: UserId:${UserRepo.userId}"
        )
    }

    suspend fun getAccountDetails(refresh: Boolean = false): MSResponse<AccountDetails> {
        // With no account selected there is nothing to look up, so an error with a null payload is
        // returned.
        val account = selectedAccount ?: return MSResponse.VError(null)
        if (!refresh) return MSResponse.VSuccess(account)

        return runCatching {
            api.getAccountDetails(UserRepo.userId, accountId = selectedAccount?.id ?: "")
        }.onSuccess {
            selectedAccount = it.body()
        }.toMSResponse(
            tag = "getAccountDetails: UserId:${UserRepo.userId}"
        )
    }

    //endregion
}
