/*
 * Lets a parent fragment react to a withdrawn bid through either of two methods.
 */
package unnamed

import com.quavora.veryable.models.bid.Bid

/**
 * Told by BidWithdrawDialog (its parent fragment) that the bid was withdrawn. Screens implement it
 * under either name (OpDetailsFragment: onBidWithdrawn, BackupBidFragment and
 * BoardingPassFragment: withdrawBid); the dialog's call reaches withdrawBid unless the screen
 * takes onBidWithdrawn itself. Parents that need nothing keep the defaults.
 */
interface WithdrawBidCallback {
    /**
     * By default forwards to withdrawBid; overriding this one skips that forward.
     */
    fun onBidWithdrawn(bid: Bid) = withdrawBid(bid)
    fun withdrawBid(bid: Bid) {}
}
