/*
 * Wraps the transactions API so failures come back as MSResponse values instead of exceptions:
 * each Retrofit call runs inside runCatching, and the Result goes to toMSResponse with a tag
 * naming the method and the current user id.
 */
package com.quavora.veryable.repositories.vault.transactions

import com.quavora.veryable.models.vault.transations.Payment
import com.quavora.veryable.models.vault.transations.Transaction
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.user.UserRepo
import unnamed.toMSResponse

object TransactionsRepo {
    /**
     * Created once, when the object is first used, and shared by both methods.
     */
    val api: TransactionsApiService = ApiRequest.getTransactionsApi()

    suspend fun getTransactionsList(
        accountId: String,
        offset: Int,
        limit: Int
    ): MSResponse<List<Transaction>> {
        // type keeps its default, so only completed transactions are requested.
        return runCatching { api.getTransactions(accountId = accountId, offset = offset, limit = limit) }.toMSResponse(
            "getTransactionsList: UserId:${UserRepo.getUserId()}",
            "offset:$offset limit:$limit"
        )
    }

    suspend fun getHoldTransactionsList(
        accountId: String
    ): MSResponse<List<Payment>> {
        return runCatching { api.getHoldTransactions(accountId = accountId) }.toMSResponse(
            "getHoldTransactionsList: UserId=${UserRepo.getUserId()}"
        )
    }
}
