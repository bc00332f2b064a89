package unnamed

import com.quavora.veryable.models.bid.Bid

/** Told by BidWithdrawDialog (its parent fragment) that the bid was withdrawn; parents that need nothing keep the default. */
interface WithdrawBidCallback {
    fun onBidWithdrawn(bid: Bid) {}
}
