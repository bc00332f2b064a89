/*
 * Lists the linked bank accounts and turns a tap into a selection or a removal request, depending
 * on edit mode. Row state lives in two sets of positions: deletingPositions for rows waiting to be
 * removed and selectedPositions for the chosen account. Both sets hold list indexes, so they only
 * stay right while accounts keeps its order and length. The chip text is picked from this state in
 * a fixed order of priority.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.R
import com.quavora.veryable.models.vault.accounts.Account

/**
 * The linked bank accounts: each row shows the bank, the account type and its last four digits;
 * a tap selects it, or in edit mode asks to remove it. Rows being removed, and the selected row,
 * are marked.
 */
class AccountsAdapter(
    @JvmField val accounts: MutableList<Account>,
    private val listener: AccountSelectionListener,
    private val allowSelection: Boolean
) : RecyclerView.Adapter<AccountsAdapter.Row>() {

    @JvmField
    var editMode = false
    val deletingPositions = mutableSetOf<Int>()
    @JvmField
    val selectedPositions = mutableSetOf<Int>()

    /** Edit mode, under the name the list screen uses. */
    var editing: Boolean
        get() = editMode
        set(value) {
            editMode = value
        }

    class Row(val binding: LayoutAccountRowBinding) : RecyclerView.ViewHolder(binding.root)

    fun selectAccount(id: String) {
        /**
         * The old positions are copied first so the row losing the selection redraws along with
         * the new one; an unknown id leaves nothing selected.
         */
        val old = selectedPositions.toList()
        selectedPositions.clear()
        accounts.indexOfFirst { it.id == id }.takeIf { it >= 0 }?.let { selectedPositions.add(it) }
        (old + selectedPositions).forEach { notifyItemChanged(it) }
    }

    override fun getItemCount() = accounts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_account_row, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val account = accounts[position]
        val context = holder.binding.root.context
        holder.binding.subtitle.text = account.bank
        holder.binding.desc.text = context.getString(R.string.accounts_row_desc, account.name, account.accountNumberLast4)
        // The first match wins: a row being removed shows that even in edit mode, and the selected
        // mark shows only outside edit mode when selection is allowed. Otherwise the type name is
        // shown, so a type named SAVINGS reads Savings.
        holder.binding.chip.text = when {
            position in deletingPositions -> context.getString(R.string.accounts_chip_removing)
            editing -> context.getString(R.string.button_remove)
            allowSelection && position in selectedPositions -> context.getString(R.string.accounts_chip_selected)
            else -> account.accountType.name.lowercase().replaceFirstChar { it.uppercase() }
        }
        // editing is read when the tap happens, so a row bound before the mode changed still
        // follows the current mode.
        holder.binding.root.setOnClickListener {
            if (editing) listener.confirmDeleteAccount(account) else listener.onAccountSelected(account)
        }
    }
}
