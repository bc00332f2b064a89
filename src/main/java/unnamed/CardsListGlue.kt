/*
 * Small callbacks and view holders that the cards list adapter wires into its rows. The commit
 * callback reapplies the adapter's status filter after a full list is submitted. The reveal
 * actions and their VGS response listeners turn a failed secure reveal of the number or CVV into a
 * short toast. The click listeners pass copy, activate and order taps on to the cards screen's
 * callbacks, with the card's id or type.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.R
import com.quavora.veryable.models.vault.cards.Card
import com.quavora.veryable.models.vault.cards.CardType
import com.verygoodsecurity.vgsshow.VGSOnResponseListener
import com.verygoodsecurity.vgsshow.VGSResponse

/*
 * The click and response glue of CardsListAdapter.
 */

/** Once the full list is shown, shows it again through the adapter's current filter. */
class ListCommitCallback(private val list: List<CardsListItem>?, private val adapter: CardsListAdapter) : Runnable {
    override fun run() {
        // A null list means nothing was submitted, so the filter is left alone. Otherwise the
        // filter runs with the current status's enum name as its query, for example "ACTIVE".
        if (list != null) adapter.filter.filter(adapter.statusFilter.name)
    }
}

/** The answer to the card number's reveal: a failure is told to the user. */
class CardNumberRevealAction(private val holder: RecyclerView.ViewHolder, private val card: Card, private val context: Context) : (VGSResponse) -> Unit {
    override fun invoke(response: VGSResponse) {
        // Only errors are acted on; a successful response needs no handling here.
        if (response is VGSResponse.Error) Toast.makeText(context, R.string.cards_error_show_number, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Adapts the VGS listener interface to the reveal action, so the action can stay a plain function.
 */
class CardNumberResponseListener(private val action: CardNumberRevealAction) : VGSOnResponseListener {
    override fun onResponse(response: VGSResponse) = action(response)
}

/** The answer to the CVV's reveal: a failure is told to the user. */
class CvvRevealAction(private val holder: ActiveCardViewHolder, private val card: Card) : (VGSResponse) -> Unit {
    override fun invoke(response: VGSResponse) {
        if (response is VGSResponse.Error) {
            Toast.makeText(holder.itemView.context, R.string.cards_error_show_cvv, Toast.LENGTH_SHORT).show()
        }
    }
}

class CvvResponseListener(private val action: CvvRevealAction) : VGSOnResponseListener {
    override fun onResponse(response: VGSResponse) = action(response)
}

/** Copies the revealed card number to the clipboard and says so; before the reveal, the details are asked for. */
class CopyCardNumberListener(
    private val holder: ActiveCardViewHolder,
    private val callbacks: CardsCallbacks,
    private val card: Card,
    private val context: Context
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The boolean result of the clipboard copy picks the branch: true shows the copied
        // message, false opens the card's details instead.
        if (holder.binding.vgsCardNumber.copyToClipboard()) {
            callbacks.showMessage(context.getString(R.string.cards_number_copied))
        } else {
            callbacks.showCardDetails(card.id)
        }
    }
}

class ActivateCardClickListener(private val callbacks: CardsCallbacks, private val card: Card) : View.OnClickListener {
    override fun onClick(v: View?) = callbacks.activateCard(card.id)
}

/** A physical card is ordered on its own screen; a virtual card at once. */
class OrderCardClickListener(private val type: CardType, private val callbacks: CardsCallbacks) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any type other than PHYSICAL takes the virtual path; the physical order passes null as
        // its argument.
        if (type == CardType.PHYSICAL) callbacks.orderPhysicalCard(null) else callbacks.orderVirtualCard()
    }
}

class InactiveCardViewHolder(val binding: RowInactiveCardBinding) : RecyclerView.ViewHolder(binding.root)

class OrderCardViewHolder(val binding: RowOrderCardBinding) : RecyclerView.ViewHolder(binding.root)
