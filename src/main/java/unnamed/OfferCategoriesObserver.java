/*
 * Handles each new offer-category list by switching the marketplace fragment between three
 * screens. A null list shows an error empty-state with a retry button that calls the view model's
 * refresh. An empty list shows a "none" empty-state. A non-empty list builds a fresh adapter,
 * reapplies the previously selected category, and shows the list and the category selector. In
 * every case the list's shimmer placeholder is hidden at the end. The handler writes the
 * fragment's adapter field and reads its selectedCategory field, so both are state shared with the
 * fragment.
 */
package unnamed;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.quavora.veryable.models.marketplace.OfferCategory;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementing Function1 lets this object be passed where a Kotlin one-argument lambda is
 * expected. Because the argument arrives untyped, invoke must cast it.
 */
public final class OfferCategoriesObserver implements Function1<Object, Unit> {
    public final MarketplaceFragment fragment;

    public OfferCategoriesObserver(MarketplaceFragment marketplaceFragment) {
        this.fragment = marketplaceFragment;
    }

    @Override
    public final Unit invoke(Object categories) {
        // Any argument that is neither null nor a List throws ClassCastException here.
        List list = (List) categories;
        MarketplaceFragment marketplaceFragment = this.fragment;
        // A null list is treated as a failed load, unlike an empty list, which means the load
        // succeeded with no categories.
        if (list == null) {
            VryEmptyDataView emptyDataView = marketplaceFragment.getBinding().noDataView;
            EmptyStateConfig emptyDataState = new EmptyStateConfig(com.quavora.veryable.R.drawable.ic_error_outline,
                    com.quavora.veryable.R.string.market_title_error,
                    com.quavora.veryable.R.string.market_message_error,
                    com.quavora.veryable.R.attr.colorRedFill);
            Boolean bool = Boolean.TRUE;
            emptyDataView.setData(emptyDataState, bool);
            Intrinsics.checkNotNullExpressionValue(marketplaceFragment.getBinding().noDataView, "binding.noDataView");
            ViewVisibilityKt.visible(marketplaceFragment.getBinding().noDataView);
            ShimmerRecyclerView marketplaceList = marketplaceFragment.getBinding().marketplaceList;
            Intrinsics.checkNotNullExpressionValue(marketplaceList, "binding.marketplaceList");
            ViewVisibilityKt.gone(marketplaceList);
            Intrinsics.checkNotNullExpressionValue(marketplaceFragment.getBinding().offerCategoriesView, "binding.offerCategoriesView");
            ViewVisibilityKt.gone(marketplaceFragment.getBinding().offerCategoriesView);
            // The retry listener is installed only in the error branch. Tapping the empty view's
            // action button asks the view model to refresh, which may call invoke again with a new
            // list.
            marketplaceFragment.getBinding().noDataView.getActionButton().setOnClickListener(v -> marketplaceFragment.getViewModel().refresh());
        } else {
            if (list.isEmpty()) {
                VryEmptyDataView emptyDataView2 = marketplaceFragment.getBinding().noDataView;
                Intrinsics.checkNotNullExpressionValue(emptyDataView2, "binding.noDataView");
                EmptyStateConfig emptyDataState2 = new EmptyStateConfig(com.quavora.veryable.R.drawable.ic_store,
                        com.quavora.veryable.R.string.market_title_none,
                        com.quavora.veryable.R.string.market_message_none,
                        com.quavora.veryable.R.attr.colorOnSurfaces);
                        emptyDataView2.setData(emptyDataState2, Boolean.FALSE);
                Intrinsics.checkNotNullExpressionValue(marketplaceFragment.getBinding().noDataView, "binding.noDataView");
                ViewVisibilityKt.visible(marketplaceFragment.getBinding().noDataView);
                ShimmerRecyclerView marketplaceList2 = marketplaceFragment.getBinding().marketplaceList;
                Intrinsics.checkNotNullExpressionValue(marketplaceList2, "binding.marketplaceList");
                ViewVisibilityKt.gone(marketplaceList2);
                Intrinsics.checkNotNullExpressionValue(marketplaceFragment.getBinding().offerCategoriesView, "binding.offerCategoriesView");
                ViewVisibilityKt.gone(marketplaceFragment.getBinding().offerCategoriesView);
            } else {
                // Each non-empty list replaces any previous adapter. The new adapter is stored on
                // the fragment so that other fragment code works with the current one.
                marketplaceFragment.adapter = new OfferListAdapter(list, marketplaceFragment);
                marketplaceFragment.getBinding().marketplaceList.setAdapter(marketplaceFragment.adapter);
                // Reapplies the earlier category selection so that a reload keeps the user's
                // filter. The category's name() string is passed to the adapter filter, and the
                // category is marked as selected in the category view.
                OfferCategory currentCategory = marketplaceFragment.selectedCategory;
                if (currentCategory != null) {
                    OfferListAdapter adapter2 = marketplaceFragment.adapter;
                    if (adapter2 != null) {
                        adapter2.getFilter().filter(currentCategory.name());
                    }
                    marketplaceFragment.getBinding().offerCategoriesView.setSelectedCategory(currentCategory);
                }
                Intrinsics.checkNotNullExpressionValue(marketplaceFragment.getBinding().noDataView, "binding.noDataView");
                ViewVisibilityKt.gone(marketplaceFragment.getBinding().noDataView);
                ShimmerRecyclerView marketplaceList3 = marketplaceFragment.getBinding().marketplaceList;
                Intrinsics.checkNotNullExpressionValue(marketplaceList3, "binding.marketplaceList");
                ViewVisibilityKt.visible(marketplaceList3);
                Intrinsics.checkNotNullExpressionValue(marketplaceFragment.getBinding().offerCategoriesView, "binding.offerCategoriesView");
                ViewVisibilityKt.visible(marketplaceFragment.getBinding().offerCategoriesView);
            }
        }
        // Runs after all three branches, so the shimmer stops whether the load failed, was empty
        // or succeeded.
        marketplaceFragment.getBinding().marketplaceList.hideShimmerAdapter();
        return Unit.INSTANCE;
    }
}
