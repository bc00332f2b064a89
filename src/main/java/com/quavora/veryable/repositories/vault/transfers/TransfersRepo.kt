/*
 * Wraps TransfersApiService calls so failures come back as MSResponse values rather than
 * exceptions. Each method runs its request in runCatching and hands the Result, with a context
 * tag, to toMSResponse. The API is fetched from ApiRequest.getTransfersApi() on every call.
 */
package com.quavora.veryable.repositories.vault.transfers

import com.quavora.veryable.models.vault.transations.Payment
import com.quavora.veryable.models.vault.transfers.PaymentParams
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.user.UserRepo
import unnamed.toMSResponse

object TransfersRepo {
    val list: List<Payment> = ArrayList()

    /**
     * Takes limit before offset, the reverse of TransactionsRepo.getTransactionsList, so
     * positional callers must follow this order.
     */
    suspend fun getTransfersList(
        accountId: String,
        limit: Int,
        offset: Int
    ): MSResponse<List<Payment>> {
        // For example, limit 20 and offset 40 send limit=20 and offset=40, and map.toString()
        // becomes the detail string.
        val map: HashMap<String, String> = hashMapOf()
        map["limit"] = limit.toString()
        map["offset"] = offset.toString()

        return runCatching {
                ApiRequest.getTransfersApi().getTransfersList(
                    accountId = accountId,
                    pagination = map
                )
        }.toMSResponse(
            "getTransfersList:userId=${UserRepo.getUserId()}",
            map.toString()
        )
    }

    suspend fun initiateTransfer(
        accountId: String,
        paymentParams: PaymentParams
    ): MSResponse<Payment> {
        return runCatching {
                ApiRequest.getTransfersApi().initiateTransfer(
                    accountId = accountId,
                    paymentParams = paymentParams
                )
        }.toMSResponse(
            "initiateTransfer: AccountId=$accountId",
            paymentParams.toString()
        )
    }

    suspend fun getPaymentById(
        accountId: String,
        id: String
    ): MSResponse<Payment> {
        return runCatching {
                ApiRequest.getTransfersApi().getPaymentById(accountId = accountId, id = id)
        }.toMSResponse(
            "getPaymentById: PaymentId=$id"
        )
    }
}
