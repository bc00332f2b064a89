package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;

/**
 * Binding of layout fragment_op_details: its views with ids; it has no variables yet (the screen that binds them
 * is not in the build).
 */
public class FragmentOpDetailsBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    public final android.view.View mapView;
    public final android.view.View opRowView;
    public final com.quavora.veryable.utilities.reusable.VryOpDetailView infoGroup;
    public final com.quavora.veryable.utilities.reusable.banner.VryBannerView statusBanner;
    public final com.quavora.veryable.utilities.reusable.banner.VryBannerView farLocationBanner;
    public final android.widget.LinearLayout submitBidLayout;
    public final com.quavora.veryable.utilities.reusable.button.VryActionButton submitBidButton;
    public final android.widget.LinearLayout recallLayout;
    public final com.quavora.veryable.utilities.reusable.button.VryActionButton recallButton;
    public final android.view.View bottomSheetScrim;

    static {
        viewsWithIds.put(R.id.map_view, 1);
        viewsWithIds.put(R.id.op_row_view, 2);
        viewsWithIds.put(R.id.info_group, 3);
        viewsWithIds.put(R.id.status_banner, 4);
        viewsWithIds.put(R.id.far_location_banner, 5);
        viewsWithIds.put(R.id.submit_bid_layout, 6);
        viewsWithIds.put(R.id.submit_bid_button, 7);
        viewsWithIds.put(R.id.recall_layout, 8);
        viewsWithIds.put(R.id.recall_button, 9);
        viewsWithIds.put(R.id.bottom_sheet_scrim, 10);
        viewsWithIds.put(R.id.reqs_bottom_sheet, 11);
        viewsWithIds.put(R.id.profile_bottom_sheet, 12);
    }

    public FragmentOpDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewsWithIds));
    }

    private FragmentOpDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mapView = (android.view.View) bindings[1];
        this.opRowView = (android.view.View) bindings[2];
        this.infoGroup = (com.quavora.veryable.utilities.reusable.VryOpDetailView) bindings[3];
        this.statusBanner = (com.quavora.veryable.utilities.reusable.banner.VryBannerView) bindings[4];
        this.farLocationBanner = (com.quavora.veryable.utilities.reusable.banner.VryBannerView) bindings[5];
        this.submitBidLayout = (android.widget.LinearLayout) bindings[6];
        this.submitBidButton = (com.quavora.veryable.utilities.reusable.button.VryActionButton) bindings[7];
        this.recallLayout = (android.widget.LinearLayout) bindings[8];
        this.recallButton = (com.quavora.veryable.utilities.reusable.button.VryActionButton) bindings[9];
        this.bottomSheetScrim = (android.view.View) bindings[10];
        root.setTag(null);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
