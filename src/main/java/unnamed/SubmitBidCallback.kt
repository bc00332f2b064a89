/*
 * Lets the hosting fragment receive the op and its bid together in one call.
 */
package unnamed

import com.quavora.veryable.models.bid.Bid
import com.quavora.veryable.models.op.Op

/** Told by SubmitBidDialogFragment (its parent fragment) that the server took the bid. */
interface SubmitBidCallback {
    fun onBidSubmitted(op: Op, bid: Bid)
}
