/*
 * Callback that is handed a Bid through onBidUpdated.
 */
package unnamed;

import com.quavora.veryable.models.bid.Bid;

public interface RatingCallback {
    void onBidUpdated(Bid bid);
}
