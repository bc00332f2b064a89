/*
 * Shows a list of ExpansionItem as Vault transaction rows through ListAdapter, which diffs each
 * submitted list off the main thread with ItemDiff. Each item kind maps to one layout, and that
 * layout id doubles as the view type. Binding fills the row and wires its clicks to
 * TransactionsListCallbacks; tapping a transaction or hold only reports the wanted expansion
 * change. Reaching the last row requests another page.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.R

/**
 * The rows of the Vault's transactions list: section titles, holds, completed transactions, the
 * error and empty rows of a section and the loading row of the next page. Binding the last row
 * asks for the next page (onLoadMore).
 */
class TransactionsAdapter(
    val callbacks: TransactionsListCallbacks,
    val onLoadMore: () -> Unit
) : ListAdapter<ExpansionItem, RecyclerView.ViewHolder>(ItemDiff) {

    class RowHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Layout ids as view types let onCreateViewHolder inflate viewType directly, and rows of one
     * kind share recycled holders.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ExpansionItem.Title -> R.layout.header_transaction
        is ExpansionItem.Header -> R.layout.error_transaction_row
        is ExpansionItem.Footer -> R.layout.empty_transaction_view
        is ExpansionItem.TransactionItem -> R.layout.row_transaction
        is ExpansionItem.HoldItem -> R.layout.row_pending_transaction
        is ExpansionItem.Loading -> R.layout.row_loading
    }

    /** A completed transaction's row has its own holder (ExpandedTransactionViewHolder); the other rows share RowHolder. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return if (binding is ExpandedTransactionBinding) ExpandedTransactionViewHolder(binding) else RowHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast below relies on the layout picked in getItemViewType inflating to that binding
        // class; a mismatch throws ClassCastException.
        val rowBinding = (holder as? ExpandedTransactionViewHolder)?.binding ?: (holder as RowHolder).binding
        val root = rowBinding.root
        when (val item = getItem(position)) {
            is ExpansionItem.Title -> {
                root.findViewById<TextView>(R.id.header_title).text = item.title
                root.findViewById<View>(R.id.nearby_atms_button).setOnClickListener { callbacks.startNearbyATMsFlow() }
            }
            is ExpansionItem.Header -> root.findViewById<View>(R.id.retry_button_row).setOnClickListener {
                // Retry depends on the section: HOLD error rows call loadMoreTransactions, and any
                // other type calls refreshTransactions.
                if (item.type == TransactionRowType.HOLD) callbacks.loadMoreTransactions() else callbacks.refreshTransactions()
            }
            is ExpansionItem.Footer -> (rowBinding as EmptyTransactionViewBinding).textView.setText(R.string.transactions_empty)
            is ExpansionItem.TransactionItem -> (rowBinding as ExpandedTransactionBinding).let { binding ->
                binding.setTransaction(item.transaction)
                binding.amountView.text = FormatUtils.formatCurrency(item.transaction.amountDollars)
                // Visibility is set in both cases, so a recycled row that was expanded collapses
                // again; setData runs only for expanded rows.
                binding.container.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
                if (item.isExpanded) binding.expandedView.setData(item.transaction)
                // Listeners are replaced on every bind, so a recycled row never reports the item
                // it showed before. The lambda captures this item's position and the opposite of
                // its current state.
                root.setOnClickListener {
                    callbacks.onExpansionChanged(item.position, !item.isExpanded, ExpansionType.TRANSACTION)
                }
                // Applies the bound transaction now rather than at the next frame, so a recycled
                // row does not briefly show old data.
                binding.executePendingBindings()
            }
            is ExpansionItem.HoldItem -> (rowBinding as PendingTransactionBinding).let { binding ->
                binding.bindPayment(item.payment)
                binding.expandedView.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
                if (item.isExpanded) binding.expandedView.setData(item.payment)
                root.setOnClickListener {
                    callbacks.onExpansionChanged(item.position, !item.isExpanded, ExpansionType.HOLD)
                }
                binding.executePendingBindings()
            }
            is ExpansionItem.Loading -> Unit
        }
        // Runs on every bind of the final position, including after scrolling back or a list
        // update, so one page can trigger onLoadMore more than once. With 21 rows, binding
        // position 20 triggers it.
        if (position == itemCount - 1) onLoadMore()
    }

    object ItemDiff : DiffUtil.ItemCallback<ExpansionItem>() {
        /**
         * Rows match by position, so a different item at the same position is treated as the same
         * row updated in place.
         */
        override fun areItemsTheSame(oldItem: ExpansionItem, newItem: ExpansionItem) = oldItem.position == newItem.position

        /**
         * Contents count as equal only for the very same instance, so a copy with equal data still
         * rebinds.
         */
        override fun areContentsTheSame(oldItem: ExpansionItem, newItem: ExpansionItem) =
            oldItem === newItem && oldItem.isExpanded == newItem.isExpanded
    }
}
