/*
 * Shows the account's transfers in a plain text list and opens the send-money dialog. Two
 * activity-scoped view models drive it. The account details load first, and only a successful
 * answer triggers loading the transfers for that account's id. Those transfers then arrive through
 * transferItems into the adapter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.R
import com.quavora.veryable.models.vault.main.AccountDetails
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import java.util.Calendar
import unnamed.TransferListItem as ListItem

/** The Transfers tab's list: the Vault account's transfers, and Send money. */
class WalletFragment : BaseFragment2() {

    /**
     * Activity-scoped, so other fragments of the same activity share the transfer list.
     */
    private val viewModel: TransfersViewModel by activityViewModels()
    private val detailsViewModel: AccountDetailsProvider by activityViewModels()
    private val adapter = TransfersAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_transfers_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.transfers_recycler).also {
            it.layoutManager = LinearLayoutManager(view.context)
            it.adapter = adapter
        }
        // Observed with the view's lifecycle, so updates stop when the view is destroyed and
        // resume with a new view.
        viewModel.transferItems.observe(viewLifecycleOwner) { adapter.submit(it) }
        view.findViewById<View>(R.id.send_money_button).setOnClickListener {
            val properties = LinkedHashMap<String, String>()
            putFormattedDate("MM/dd/yyyy h:mm a z", Calendar.getInstance().time, properties, "Send Money Clicked On")
            trackEvent(AnalyticsEventName.SEND_MONEY, properties)
            // The second report goes out only when a tracker is held.
            AnalyticsHolder.ownerSeldevel?.let { tracker -> AnalyticsTracker.trackEvent(tracker, "Send Money Clicked") }
            SendMoneyDialog().show(parentFragmentManager, "javaClass")
        }
        // Non-success responses and a success with null data are ignored; transfers load only with
        // the id of the details returned.
        detailsViewModel.loadAccountDetails().observe(viewLifecycleOwner) {
            ((it as? MSResponse.VSuccess<*>)?.data as AccountDetails?)?.let { details -> viewModel.loadTransfers(details.id) }
        }
    }
}

/** Rows of the transfers list: date and pending headers, and each transfer with its amount and status. */
class TransfersAdapter : RecyclerView.Adapter<TransfersAdapter.Row>() {
    private var items: List<ListItem> = emptyList()

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Replaces the list wholesale and redraws every row, as no diff is computed.
     */
    fun submit(list: List<ListItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Each row is a bare TextView with padding given in pixels.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(TextView(parent.context).apply { setPadding(32, 24, 32, 24) })

    override fun onBindViewHolder(holder: Row, position: Int) {
        val context = holder.text.context
        // Headers prefer their text, then the string resource, and the row is empty if both are
        // null. A transfer joins its non-null parts with two spaces, so with no counterparty or
        // description it reads amount, then status name.
        holder.text.text = when (val item = items[position]) {
            is ListItem.HeaderItem -> item.headerString ?: item.headerInt?.let { context.getString(it) }
            is ListItem.TransferItem -> item.transfer.let {
                listOfNotNull(it.counterparty?.name, it.description, it.amountString, it.status.name).joinToString("  ")
            }
            else -> ""
        }
    }
}
