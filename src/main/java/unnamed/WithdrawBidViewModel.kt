/*
 * Sends a bid withdrawal and publishes its progress as WithdrawBid states in withdrawState.
 * withdraw moves the state to PENDING and calls the repository. Its single answer becomes SUCCESS
 * with the returned bid, or FAILED with no message. The start timer is only held here so it can be
 * cancelled when the view model is cleared.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.quavora.veryable.models.bid.Bid
import com.quavora.veryable.models.bid.BidWithdrawResponse
import com.quavora.veryable.models.op.Op
import com.quavora.veryable.repositories.bid.BidRepo
import com.quavora.veryable.repositories.bid.helper.WithdrawBidParam
import java.util.Timer

/** The states of a bid withdrawal, as BidWithdrawDialog shows them. */
sealed class WithdrawBid {
    /** Sent, waiting for the server. */
    object PENDING : WithdrawBid()
    /** The server withdrew the bid; it answers with the bid as it now stands. */
    class SUCCESS(val bid: Bid) : WithdrawBid()
    /** The server refused or could not be reached; the operator may try again. */
    class FAILED(val error: String?) : WithdrawBid()
    /** The op has started: a bid can no longer be withdrawn here. */
    object EXPIRED : WithdrawBid()
}

/** Withdraws the op's bid with the operator's reason (BidWithdrawDialog). */
class WithdrawBidViewModel : ViewModel() {
    /**
     * Must be set before withdraw, or reading it throws.
     */
    lateinit var op: Op
    /** Fires at the op's earliest start and ends the withdrawal window (OpStartTimerTask). */
    var startTimer: Timer? = null
    val withdrawMessage = MutableLiveData<String>()
    val withdrawState = MutableLiveData<WithdrawBid>()

    fun withdraw(message: String) {
        // With no bid on the op nothing is sent and the state stays as it was.
        val bidId = op.bid?.id ?: return
        withdrawState.value = WithdrawBid.PENDING
        val response = BidRepo.withdrawBid(WithdrawBidParam(bidId, message))
        response.observeForever(object : Observer<BidWithdrawResponse?> {
            override fun onChanged(value: BidWithdrawResponse?) {
                // Removed on the first answer, so only one result is taken and the forever
                // observer does not outlive the call.
                response.removeObserver(this)
                withdrawState.value = if (value != null) WithdrawBid.SUCCESS(value.bid) else WithdrawBid.FAILED(null)
            }
        })
    }

    override fun onCleared() {
        startTimer?.cancel()
    }
}
