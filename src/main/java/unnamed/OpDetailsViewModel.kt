/*
 * Holds the op details screen's state and starts its bid actions. refresh derives bidStatus from
 * the bid, which other code may replace. The action methods either show a dialog in the fragment's
 * child fragment manager or call BidRepo and report back through a callback. op is lateinit and
 * must be assigned before anything reads it, including a refresh while bid is null.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.quavora.veryable.models.bid.Bid
import com.quavora.veryable.models.op.Op
import com.quavora.veryable.repositories.bid.BidRepo
import com.quavora.veryable.repositories.bid.helper.RecallBidParam
import com.quavora.veryable.R
import com.quavora.veryable.features.opdetails.OpDetailsFragment
import java.util.Date

/**
 * The op details screen's state (used by OpDetailsFragment): the op, the operator's
 * bid on it and where that bid stands, and the bid actions the screen starts.
 */
class OpDetailsViewModel : ViewModel() {
    lateinit var op: Op
    var bid: Bid? = null
    var bidStatus = BidStatus.AVAILABLE
    /** A withdrawn bid closes the host screen (opened from a list that then reloads) rather than staying. */
    var closeOnWithdrawBid = false
    /** The note the operator left with the bid. */
    var operatorNote: String? = null
    /** When the bid was submitted (the rating asks after it). */
    val submittedAt: Date? get() = bid?.bidSubmittedAt

    /** Works out where the bid stands from the op's bid. */
    fun refresh() {
        // The view model's own bid wins over op.bid. Once found it is kept, so later refreshes use
        // it even if op.bid changes.
        val current = bid ?: op.bid
        bid = current
        val now = Date()
        // The checks run in order and the first match wins. Withdrawn beats disputed, disputed
        // beats completed, and a completed bid is RATED only once a business rating exists.
        bidStatus = when {
            current == null -> BidStatus.AVAILABLE
            current.isWithdrawn -> BidStatus.WITHDRAWN
            current.isDisputed -> BidStatus.DISPUTED
            current.isCompleted && current.businessOverallRating != null -> BidStatus.RATED
            current.isCompleted -> BidStatus.RATING
            // In progress needs an accepted bid, now at or after startTime, and a known endTime
            // still ahead. For example, with a start at 09:00 and an end at 17:00, 10:00 gives
            // INPROGRESS, while 18:00 or a missing endTime gives ACCEPTED.
            current.isAccepted && !now.before(current.startTime) && current.endTime?.let { now.before(it) } == true -> BidStatus.INPROGRESS
            current.isAccepted -> BidStatus.ACCEPTED
            else -> BidStatus.SUBMITTED
        }
    }

    /** Opens the bid dialog for the op on the screen, which hears of the bid (SubmitBidCallback). */
    fun submitBid(op: Op, note: String?, fragment: Fragment) {
        operatorNote = note
        SubmitBidDialogFragment().apply { arguments = bundleOf("op" to op) }
            .show(fragment.childFragmentManager, "SubmitBid")
    }

    /** Recalls the bid on the op; the callback hears of it once the server took the recall. */
    fun recallBid(op: Op, callback: RecallBidCallback) {
        // With no bid on the op nothing is sent and the callback is never called.
        val bidId = op.bid?.id ?: return
        val result = BidRepo.recallBid(RecallBidParam(bidId))
        result.observeForever(object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                // The observer removes itself on the first value, so it hears only one answer;
                // false leaves the callback uncalled.
                result.removeObserver(this)
                if (value) callback.onBidRecalled()
            }
        })
    }

    /** Opens the rating of the op's business for the bid; the callback hears of the rated bid. */
    fun rateBusiness(op: Op, submittedAt: Date?, callback: BusinessRatingCallback) {
        // Only a callback that is an OpDetailsFragment is used, as the dialog's host; any other
        // makes the method return without showing anything.
        val host = callback as? OpDetailsFragment ?: return
        // The view model's bid takes precedence over op.bid; with neither, the method returns
        // before the dialog is created.
        RatingDefaults.bidId = (bid ?: op.bid ?: return).id
        BusinessRatingFragment(host, BaseDialogArgs(host.getString(R.string.business_rating_title)))
            .show(host.childFragmentManager, "BusinessRating")
    }
}
