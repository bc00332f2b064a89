package unnamed;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.quavora.veryable.models.marketplace.OfferCategory;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the marketplace for one category update: null means a load error, empty means nothing
 * offered, otherwise the list.
 */
public final class OfferCategoriesObserver extends LambdaBase implements Function1 {
    public final MarketplaceFragment fragment;

    public OfferCategoriesObserver(MarketplaceFragment marketplaceFragment) {
        super(1);
        this.fragment = marketplaceFragment;
    }

    @Override
    public final Object invoke(Object categories) {
        List list = (List) categories;
        MarketplaceFragment marketplaceFragment = this.fragment;
        // Null is treated as a failure, distinct from an empty list, and gets a retry button.
        if (list == null) {
            VryEmptyDataView emptyDataView = marketplaceFragment.getBinding().noDataView;
            EmptyDataState emptyDataState = new EmptyDataState(com.quavora.veryable.R.drawable.ic_error_outline,
                    com.quavora.veryable.R.string.market_title_error,
                    com.quavora.veryable.R.string.market_message_error,
                    com.quavora.veryable.R.attr.colorRedFill);
            Boolean bool = Boolean.TRUE;
            // TRUE here and FALSE in the empty case decide whether the no-data view shows its
            // action button.
            emptyDataView.setData(emptyDataState, bool);
            Intrinsics.e(marketplaceFragment.getBinding().noDataView, "binding.noDataView");
            ViewAndMapUtilsKt.visible(marketplaceFragment.getBinding().noDataView);
            ShimmerRecyclerView marketplaceList = marketplaceFragment.getBinding().marketplaceList;
            Intrinsics.e(marketplaceList, "binding.marketplaceList");
            ViewAndMapUtilsKt.gone(marketplaceList);
            Intrinsics.e(marketplaceFragment.getBinding().offerCategoriesView, "binding.offerCategoriesView");
            ViewAndMapUtilsKt.gone(marketplaceFragment.getBinding().offerCategoriesView);
            // Only the error state wires the action button; the empty state leaves whatever
            // listener was set before.
            marketplaceFragment.getBinding().noDataView.getActionButton().setOnClickListener(new ClickAction(marketplaceFragment, 7));
        } else {
            if (list.isEmpty()) {
                VryEmptyDataView emptyDataView2 = marketplaceFragment.getBinding().noDataView;
                Intrinsics.e(emptyDataView2, "binding.noDataView");
                EmptyDataState emptyDataState2 = new EmptyDataState(com.quavora.veryable.R.drawable.ic_store,
                        com.quavora.veryable.R.string.market_title_none,
                        com.quavora.veryable.R.string.market_message_none,
                        com.quavora.veryable.R.attr.colorOnSurfaces);
                int i = VryEmptyDataView.DEFAULT_VALUE;
                emptyDataView2.setData(emptyDataState2, Boolean.FALSE);
                Intrinsics.e(marketplaceFragment.getBinding().noDataView, "binding.noDataView");
                ViewAndMapUtilsKt.visible(marketplaceFragment.getBinding().noDataView);
                ShimmerRecyclerView marketplaceList2 = marketplaceFragment.getBinding().marketplaceList;
                Intrinsics.e(marketplaceList2, "binding.marketplaceList");
                ViewAndMapUtilsKt.gone(marketplaceList2);
                Intrinsics.e(marketplaceFragment.getBinding().offerCategoriesView, "binding.offerCategoriesView");
                ViewAndMapUtilsKt.gone(marketplaceFragment.getBinding().offerCategoriesView);
            } else {
                // A new adapter is made for every non-empty emission, so earlier filtering is lost
                // and must be reapplied below.
                marketplaceFragment.adapter = new MarketplaceAdapter(list, marketplaceFragment);
                marketplaceFragment.getBinding().marketplaceList.setAdapter(marketplaceFragment.adapter);
                OfferCategory currentCategory = marketplaceFragment.selectedCategory;
                // Reapplies the category the user had chosen so a refresh keeps the same filter
                // and tab selection.
                if (currentCategory != null) {
                    MarketplaceAdapter adapter2 = marketplaceFragment.adapter;
                    if (adapter2 != null) {
                        new MarketplaceAdapter.Filter(adapter2).filter(currentCategory.name());
                    }
                    marketplaceFragment.getBinding().offerCategoriesView.setSelectedCategory(currentCategory);
                }
                Intrinsics.e(marketplaceFragment.getBinding().noDataView, "binding.noDataView");
                ViewAndMapUtilsKt.gone(marketplaceFragment.getBinding().noDataView);
                ShimmerRecyclerView marketplaceList3 = marketplaceFragment.getBinding().marketplaceList;
                Intrinsics.e(marketplaceList3, "binding.marketplaceList");
                ViewAndMapUtilsKt.visible(marketplaceList3);
                Intrinsics.e(marketplaceFragment.getBinding().offerCategoriesView, "binding.offerCategoriesView");
                ViewAndMapUtilsKt.visible(marketplaceFragment.getBinding().offerCategoriesView);
            }
        }
        // Runs on every branch so the loading shimmer is always stopped once data or an error
        // arrives.
        marketplaceFragment.getBinding().marketplaceList.a();
        return Unit.a;
    }
}
