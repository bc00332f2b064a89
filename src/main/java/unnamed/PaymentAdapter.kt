/*
 * Feeds the payouts RecyclerView from a mutable list, with an optional banner ahead of it. offset
 * shifts every payout position by one while the banner is on, and getItemViewType, getItemCount
 * and onBindViewHolder all rely on it. Binding the last row doubles as the paging trigger: when
 * canRefreshToken allows, the listener is asked for the next page.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.R
import com.quavora.veryable.models.payouts.Payout
import com.quavora.veryable.utilities.reusable.button.VryActionButton
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The payouts list of the payouts tab: the onboarding banner first while the operator has not
 * started onboarding, then one row per payout (op, business, date, amount); reaching the last row
 * while the server holds more asks the screen for the next page.
 */
@SuppressLint("NotifyDataSetChanged")
class PaymentAdapter(
    var payouts: MutableList<Payout>,
    var canRefreshToken: Boolean,
    private var showBanner: Boolean,
    var isWeW2Tab: Boolean,
    private val listener: PayoutItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class BannerHolder(val binding: RowPayoutHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    class PayoutHolder(val binding: RowPaymentListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Example: banner on and 3 payouts give 4 items; position 0 is the banner and position 2 shows
     * payouts[1].
     */
    private val offset get() = if (showBanner) 1 else 0

    fun insertBanner() {
        // A repeated insert or remove is a no-op, so the refresh runs only on a real change; it
        // refreshes everything because every payout position moves by one.
        if (showBanner) return
        showBanner = true
        notifyDataSetChanged()
    }

    fun removeBanner() {
        if (!showBanner) return
        showBanner = false
        notifyDataSetChanged()
    }

    override fun getItemCount() = payouts.size + offset

    override fun getItemViewType(position: Int) = if (position < offset) BANNER else PAYOUT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == BANNER) {
            BannerHolder(DataBindingUtil.inflate(inflater, R.layout.row_payout_header, parent, false))
        } else {
            PayoutHolder(RowPaymentListBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BannerHolder -> holder.binding.apply {
                setViewModel(object : RowPayoutHeaderViewModel {
                    override fun onActionClick() = listener.hideOnboardingBanner()
                })
                VryActionButton.configure(buttonOrder, root.context.getString(R.string.payout_banner_button), true)
                buttonOrder.actionButton.setOnClickListener { listener.startOnboardingActivity() }
                // Applies the just-set view model now rather than on the next frame, so the bound
                // values are in place before the row is drawn.
                executePendingBindings()
            }
            is PayoutHolder -> {
                val payout = payouts[position - offset]
                holder.binding.apply {
                    titleText.text = payout.opTitle
                    businessText.text = payout.businessName
                    // US month names whatever the device locale: short month, two-digit day,
                    // four-digit year.
                    dateText.text = SimpleDateFormat("MMM dd, yyyy", Locale.US).format(payout.startTime)
                    amountText.text = payout.opPayInCurrency
                }
                // Fires again each time the last row is bound while canRefreshToken stays true.
                if (position == itemCount - 1 && canRefreshToken) listener.refreshPayouts()
            }
        }
    }

    companion object {
        private const val BANNER = 0
        private const val PAYOUT = 1
    }
}
