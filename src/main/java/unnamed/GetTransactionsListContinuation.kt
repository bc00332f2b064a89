package unnamed

import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.vault.transactions.TransactionsRepo

/**
 * The endpoint takes a pageSize and an offset, which is equal to
 * the number of rows which have already been loaded.
 *
 * Those two values act as a pagination mechanism, e.g. it will
 * give you all the rows starting at offset and continuing for
 * pageSize entries.
 */
suspend fun TransactionsViewModel.fetchTransactionsList(fromRefresh: Boolean, status: String) {
    // A refresh ignores hasMore but not isLoading, so overlapping calls return early. Offset is
    // not reset here.
    if ((!hasMore && !fromRefresh) || isLoading) return

    isLoading = true

    val res = TransactionsRepo.getTransactionsList(status, offset, pageSize)
    val existingTransactions = if (hasItems()) transactions.value?.toMutableList() ?: mutableListOf() else mutableListOf()
    existingTransactions.removeAll {
        it is ExpansionItem.Header
    }

    when (res) {
        is MSResponse.VSuccess -> {
            loadState.postValue(LoadState.SUCCESS)
            // A full page means more may follow: with pageSize 20, 20 rows keeps paging, 12 stops
            // it.
            hasMore = res.data != null && res.data.size >= pageSize

            // Placeholder rows are added only when nothing is listed yet.
            if (res.data.isNullOrEmpty()) {
                if (existingTransactions.isEmpty()) {
                    existingTransactions.add(ExpansionItem.Title(VryApplication.APPLICATION_CONTEXT.getString(R.string.transactions_header_completed), TransactionsViewModel.generateItemId()))
                    existingTransactions.add(ExpansionItem.Footer(TransactionRowType.TRANSACTION, TransactionsViewModel.generateItemId()))
                }
                hasMore = false
            } else {
                // Offset counts rows loaded so far: pages of 20 and 12 give 32.
                offset += res.data.size
                existingTransactions.addAll(applyHeadersToTransactions(res.data))
            }
        }
        is MSResponse.VError -> {
            loadState.postValue(LoadState.FAILURE)
            // On failure paging stops, so only a refresh retries.
            if (!hasItems()) {
                existingTransactions.add(ExpansionItem.Title(VryApplication.APPLICATION_CONTEXT.getString(R.string.transactions_header_completed), -10))
                existingTransactions.add(ExpansionItem.Header(TransactionRowType.TRANSACTION, TransactionsViewModel.generateItemId()))
            }
            hasMore = false
        }
    }

    // Set at once on the main thread: a posted list could land after a refresh emptied it, listing rows twice.
    transactions.value = existingTransactions

    // Reached only if the repository call returns; if it throws, isLoading stays true and later
    // calls return early.
    isLoading = false
}
