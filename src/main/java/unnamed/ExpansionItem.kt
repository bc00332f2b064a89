/*
 * Defines the row kinds of the transactions list and the callbacks its host answers. Each
 * ExpansionItem carries a position id fixed at construction and a mutable isExpanded flag that
 * starts false; subclasses add the payload for their kind. onExpansionChanged reports a row's
 * position id, its new expansion state and whether the row shows a transaction or a hold.
 */
package unnamed

import com.quavora.veryable.models.vault.transations.Payment
import com.quavora.veryable.models.vault.transations.Transaction

/** Which kind of row a list section or an expanded row holds. */
enum class TransactionRowType {
    TRANSACTION,
    HOLD
}

/** What an expanded row shows: a completed transaction or a hold. */
enum class ExpansionType {
    TRANSACTION,
    HOLD
}

enum class LoadState {
    SUCCESS,
    FAILURE
}

/**
 * The rows of the Vault's transactions list. Each row has its own position id, by which an
 * expansion finds it again.
 */
sealed class ExpansionItem(val position: Int) {
    /**
     * Not a constructor parameter, so it is changed after creation and kept on the item itself.
     */
    var isExpanded: Boolean = false

    /** A section title ("Pending", "Completed"). */
    class Title(val title: String, position: Int) : ExpansionItem(position)

    /** The section's load failed: an error row with a retry button. */
    class Header(val type: TransactionRowType, position: Int) : ExpansionItem(position)

    /** The section has nothing to show. */
    class Footer(val type: TransactionRowType, position: Int) : ExpansionItem(position)

    class TransactionItem(val transaction: Transaction, position: Int) : ExpansionItem(position)

    class HoldItem(val payment: Payment, position: Int) : ExpansionItem(position)

    /** The next page is loading. */
    class Loading(position: Int) : ExpansionItem(position)
}

interface TransactionsListCallbacks {
    fun refreshTransactions()

    fun loadMoreTransactions()

    fun startNearbyATMsFlow()

    fun onExpansionChanged(position: Int, isExpanded: Boolean, expansionType: ExpansionType)
}
