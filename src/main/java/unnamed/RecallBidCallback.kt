/*
 * The default recallBid calls onBidRecalled, whose default does nothing, so implementers override
 * either one.
 */
package unnamed

/**
 * Told that the operator recalled a bid. Screens implement it under either name
 * (BackupBidFragment: recallBid, OpDetailsFragment: onBidRecalled); a call to recallBid reaches
 * onBidRecalled unless the screen takes it itself.
 */
interface RecallBidCallback {
    fun recallBid() = onBidRecalled()
    fun onBidRecalled() {}
}
