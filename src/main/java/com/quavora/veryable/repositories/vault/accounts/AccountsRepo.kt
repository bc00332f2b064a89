/*
 * Wraps each accounts endpoint in a suspend function whose call runs inside runCatching, so a
 * thrown exception becomes a failed Result. Three functions turn that Result into an MSResponse
 * through toMSResponse. Each passes a context label that names the relevant id, and
 * createExternalAccount also passes the string form of its params. createPlaidLink instead returns
 * only the response body, reports failures to CrashReportingConfig, and yields null.
 */
package com.quavora.veryable.repositories.vault.accounts

import com.quavora.veryable.models.vault.accounts.Account
import com.quavora.veryable.models.vault.accounts.CreateAccountParams
import com.quavora.veryable.models.vault.accounts.PlaidLinkResponse
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.user.UserRepo
import unnamed.CrashReportingConfig
import unnamed.toMSResponse

object AccountsRepo {

    suspend fun getExternalAccounts(): MSResponse<List<Account>?> {
        return runCatching {
            ApiRequest.accountsApi.getExternalAccountsList()
        }.toMSResponse("getExternalAccounts: UserId=${UserRepo.userId}")
    }

    suspend fun deleteExternalAccount(externalAccountId: String): MSResponse<Any?> {
        return runCatching {
            ApiRequest.accountsApi.deleteAccountById(externalAccountId)
        }.toMSResponse("deleteExternalAccount: ExternalAccountId=$externalAccountId")
    }

    suspend fun createExternalAccount(params: CreateAccountParams): MSResponse<Account?> {
        return runCatching {
            // userId is omitted, so the service default UserRepo.userId applies, which matches the
            // id shown in the label.
            ApiRequest.accountsApi.createExternalAccount(
                createAccountParams = params
            )
        }.toMSResponse("createExternalAccount: UserId=${UserRepo.userId}", params.toString())
    }

    suspend fun createPlaidLink(): PlaidLinkResponse? {
        return runCatching {
            // Retrofit's body() is null for a non-success response, so a server error yields null
            // without a report; only thrown exceptions reach onFailure.
            ApiRequest.accountsApi.createPlaidLink().body()
        }.onFailure {
            CrashReportingConfig.reportFailure("createPlaidLink: OperatorId=${UserRepo.operatorId}", it)
        }.getOrNull()
    }
}
