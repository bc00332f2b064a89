/*
 * Maps fragment_marketplace's category strip, marketplace list and no-data view into final fields,
 * so fragment code can reach them without lookups. The ids go through the static table into slots
 * 1 to 3 of the array mapBindings returns, and the constructor casts them. It then clears the root
 * tag, registers the binding on the root and queues a rebind. With no variables or observed
 * fields, every pass only clears dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.quavora.veryable.utilities.reusable.marketplace.OfferCategoryListView;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;

/**
 * Binding of layout/fragment_marketplace (fragment marketplace): looks its views up by id; it has no bound expressions.
 */
public class FragmentMarketplaceBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();


    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    // The views MarketplaceFragment and its observers read.
    public final OfferCategoryListView offerCategoriesView;
    public final ShimmerRecyclerView marketplaceList;
    public final VryEmptyDataView noDataView;

    static {
        viewsWithIds.put(R.id.offer_categories_view, 1);
        viewsWithIds.put(R.id.marketplace_list, 2);
        viewsWithIds.put(R.id.no_data_view, 3);
    }

    public FragmentMarketplaceBinding(DataBindingComponent component, View root) {
        // 4 is the root plus three id slots; the count and the table grow together.
        this(component, root, mapBindings(component, root, 4, null, viewsWithIds));
    }

    private FragmentMarketplaceBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.offerCategoriesView = (OfferCategoryListView) views[1];
        this.marketplaceList = (ShimmerRecyclerView) views[2];
        // Slot 3 is R.id.no_data_view and must be a VryEmptyDataView in the layout, or this cast
        // throws.
        this.noDataView = (VryEmptyDataView) views[3];
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 observed fields were passed to the super constructor, so this callback has nothing to
        // match and always declines.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public static FragmentMarketplaceBinding bind(View view) {
        // The layout id lets the library pick this class for the given view.
        return (FragmentMarketplaceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_marketplace);
    }

    public static FragmentMarketplaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentMarketplaceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marketplace, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMarketplaceBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent and no attaching.
        return inflate(inflater, null, false);
    }
}
