/*
 * Handles a tap on an offer category in the exclusive perks screen. It logs an analytics event
 * with the category's display name and the source screen, then filters the fragment's offer
 * adapter by that category. When the adapter is not yet set, only the event is logged.
 */
package unnamed;

import com.quavora.veryable.models.marketplace.OfferCategory;

import java.util.LinkedHashMap;

public final class ExclusivePerksCategoryListener implements CategoryClickListener {

    public final ExclusivePerksFragment fragment;

    public ExclusivePerksCategoryListener(ExclusivePerksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCategoryClicked(OfferCategory offerCategory) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("Exclusive Perks Category Name", offerCategory.getDisplayName());
        linkedHashMap.put("Clicked Via", "Exclusive Perks");
        Analytics.trackEvent(AnalyticsEventName.EXCLUSIVE_PERKS_CATEGORY_CLICKED, linkedHashMap, 4);
        OfferAdapter adapter = this.fragment.offerAdapter;
        if (adapter != null) {
            // The filter receives the enum constant name, not the display name that was logged
            // above.
            new OfferAdapter.CategoryFilter(adapter).filter(offerCategory.name());
        }
    }
}
