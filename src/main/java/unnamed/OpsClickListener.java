package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quavora.veryable.models.marketplace.OfferCategory;
import com.quavora.veryable.models.op.Op;

/**
 * Receives the ops list's user actions (its rows, header, perks and filter): the FAQ sheet, a perk
 * category or link, a bid, the map's place and its expanded view, the filtered count and an op's
 * details.
 */
public interface OpsClickListener {

    void showFaqSheet();

    void onPerkCategoryClicked(OfferCategory offerCategory);

    void onPerkUrlOpened(String url, String businessName);

    void showSubmitBid(Op op);

    void showMapFragment(int mapViewResId);

    void onExclusivePerkClicked();

    void onOpsCountChanged(int count);

    void openExpandedMap(FrameLayout mapView);

    void onOpItemClicked(LinearLayout parent, Op op);
}
