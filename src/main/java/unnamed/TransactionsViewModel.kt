/*
 * Holds the Vault rows as LiveData lists of ExpansionItem, plus paging state and loading flags.
 * loadPendingTransactions fetches the holds, publishes them, then asks for the completed
 * transactions; loadNextTransactions fetches further pages, resetting paging first on refresh.
 * Every row gets an id from a counter shared by all instances.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quavora.veryable.R
import com.quavora.veryable.models.vault.transations.Transaction
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.vault.transactions.TransactionsRepo
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * The Vault's transactions: the pending holds of the account and its completed transactions,
 * loaded a page at a time (fetchTransactionsList).
 */
class TransactionsViewModel(application: Application) : AndroidViewModel(application) {

    /** The completed transactions with their title, error or empty row. */
    val transactions = MutableLiveData<List<ExpansionItem>>()

    /** The pending holds with their title, error or empty row. */
    val pendingTransactions = MutableLiveData<List<ExpansionItem>>()

    val loadState = MutableLiveData<LoadState>()
    val transactionsLoadingLiveData = MutableLiveData<Boolean>()
    val transactionsRefreshingLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the last tap as position, new expanded state and row kind, published by
     * onExpansionChanged.
     */
    val expansionLiveData = MutableLiveData<Triple<Int, Boolean, ExpansionType>>()

    var hasMore = true
    var isLoading = false
    var offset = 0
    val pageSize = PAGE_SIZE
    private var isPendingLoading = false

    /**
     * isLoadingNextPage and isTransactionsRefreshing both read isLoading; isTransactionsLoading
     * reads the holds flag.
     */
    val isLoadingNextPage: Boolean
        get() = isLoading

    val isMoreTransactionsAvailable: Boolean
        get() = hasMore

    /**
     * Both null before the first value and an empty list after a reset count as no items.
     */
    fun hasItems(): Boolean = !transactions.value.isNullOrEmpty()

    fun isTransactionsLoading(): Boolean = isPendingLoading

    fun isTransactionsRefreshing(): Boolean = isLoading

    fun buildLoadingItem(): ExpansionItem = ExpansionItem.Loading(generateItemId())

    /** Completed transactions as rows, under the completed title when the list starts with them. */
    fun applyHeadersToTransactions(list: List<Transaction>): List<ExpansionItem> {
        val items = ArrayList<ExpansionItem>()
        // The title is added only while the completed list is empty, so the first page gets it and
        // later pages append bare rows. A first page of 20 gives 21 items, and the next page 20.
        if (!hasItems()) {
            items.add(ExpansionItem.Title(getApplication<Application>().getString(R.string.transactions_header_completed), generateItemId()))
        }
        list.mapTo(items) { ExpansionItem.TransactionItem(it, generateItemId()) }
        return items
    }

    /** The completed list starts over: the next load begins with the first page. */
    fun refreshCompletedTransactions() {
        offset = 0
        hasMore = true
        transactions.value = emptyList()
    }

    fun removePendingResponseHeader() {
        pendingTransactions.value = emptyList()
    }

    fun loadNextTransactions(fromRefresh: Boolean, accountId: String) {
        // Resets paging with setValue, which LiveData allows only on the main thread, so this must
        // be called there.
        if (fromRefresh) {
            offset = 0
            hasMore = true
            transactions.value = emptyList()
        }
        viewModelScope.launch {
            // postValue is used inside the coroutine, and the refreshing flag brackets the
            // fetchTransactionsList call.
            transactionsRefreshingLiveData.postValue(true)
            fetchTransactionsList(fromRefresh, accountId)
            transactionsRefreshingLiveData.postValue(false)
        }
    }

    /** Loads the account's holds, then the first page of its completed transactions. */
    fun loadPendingTransactions(accountId: String) {
        // A call while holds are still loading returns at once, so repeated requests start only
        // one holds fetch.
        if (isPendingLoading) return
        isPendingLoading = true
        transactionsLoadingLiveData.value = true
        viewModelScope.launch {
            val items = ArrayList<ExpansionItem>()
            when (val res = TransactionsRepo.getHoldTransactionsList(accountId)) {
                is MSResponse.VSuccess -> if (!res.data.isNullOrEmpty()) {
                    items.add(ExpansionItem.Title(getApplication<Application>().getString(R.string.transactions_header_pending), generateItemId()))
                    res.data.mapTo(items) { ExpansionItem.HoldItem(it, generateItemId()) }
                }
                is MSResponse.VError -> {
                    items.add(ExpansionItem.Title(getApplication<Application>().getString(R.string.transactions_header_pending), generateItemId()))
                    items.add(ExpansionItem.Header(TransactionRowType.HOLD, generateItemId()))
                }
            }
            // The guard clears before the completed fetch, so another holds load can start while
            // that fetch still runs.
            isPendingLoading = false
            transactionsLoadingLiveData.postValue(false)
            pendingTransactions.postValue(items)
            fetchTransactionsList(false, accountId)
        }
    }

    fun loadMorePendingTransactions(accountId: String) = loadPendingTransactions(accountId)

    fun onExpansionChanged(position: Int, isExpanded: Boolean, expansionType: ExpansionType) {
        expansionLiveData.value = Triple(position, isExpanded, expansionType)
    }

    /**
     * Clears both lists and paging but leaves isPendingLoading, so a holds load already running
     * still posts its result afterwards.
     */
    fun reset() {
        offset = 0
        hasMore = true
        isLoading = false
        transactions.value = emptyList()
        pendingTransactions.value = emptyList()
    }

    companion object {
        const val PAGE_SIZE = 20
        /**
         * One counter for the whole process: ids keep rising across ViewModel instances, start at
         * 1, and wrap to negative after Int.MAX_VALUE.
         */
        private val ids = AtomicInteger()

        @JvmStatic
        fun generateItemId(): Int = ids.incrementAndGet()
    }
}
