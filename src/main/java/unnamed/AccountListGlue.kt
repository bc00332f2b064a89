/*
 * Links the account list's rows to the adapter's single selection: each row's click listener
 * reports the row's current position, and the callback stores it as the selected index and redraws
 * the rows.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of AccountListAdapter. */
class AccountViewHolder(@JvmField val binding: RowVaultAccountBinding) : RecyclerView.ViewHolder(binding.root)

/** Selects the account at a position of the adapter; the rows are drawn again. */
class AdapterCallback(private val adapter: AccountListAdapter) : (Int) -> Unit {
    override fun invoke(position: Int) {
        adapter.selectedIndex = position
        // Every row is redrawn, so the row that lost the selection updates as well.
        adapter.notifyDataSetChanged()
    }
}

/** A tap on a row that is not the selected one selects its account. */
class AccountClickListener(
    private val selected: Boolean,
    private val account: com.quavora.veryable.models.vault.main.AccountDetails,
    private val select: (Int) -> Unit,
    private val holder: AccountViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The position is read when the tap happens; NO_POSITION means the row is being removed or
        // is not laid out yet, so the tap is dropped.
        if (!selected && holder.bindingAdapterPosition != RecyclerView.NO_POSITION) select(holder.bindingAdapterPosition)
    }
}
