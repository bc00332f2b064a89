/*
 * Maps the views of fragment_manage_certificate to public fields: search box layout, select-all
 * checkbox, certificate list, empty-data view and bottom panel. The static table turns each view
 * id into a slot, mapBindings fills an array by that table, and the private constructor casts each
 * slot into its field. No expressions are bound, so the rebind pass started at construction just
 * clears dirtyFlags, and callers use the fields directly.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

/**
 * Binding of layout/fragment_manage_certificate (fragment manage certificate): looks its views up by id; it has no bound expressions.
 */
public class FragmentManageCertificateBinding extends ViewDataBinding {
    /**
     * Id-to-slot table read by mapBindings; slots start at 1 because slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final TextInputLayout searchLayout;
    public final CheckBox selectAllCheckbox;
    public final ShimmerRecyclerView certificateList;
    public final VryEmptyDataView emptyView;
    public final VryOnBoardingBottomPanel certsBottomPanel;

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.search_layout, 1);
        viewsWithIds.put(R.id.select_all_checkbox, 2);
        viewsWithIds.put(R.id.certificate_list, 3);
        viewsWithIds.put(R.id.empty_view, 4);
        viewsWithIds.put(R.id.certs_bottom_panel, 5);
    }

    public FragmentManageCertificateBinding(DataBindingComponent component, View root) {
        // 6 is one root slot plus five id slots; adding a view id means a new put above and a
        // larger count here, the two grow together.
        this(component, root, mapBindings(component, root, 6, null, viewsWithIds));
    }

    private FragmentManageCertificateBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // Each cast must match the view type declared in the layout; for example slot 2, found by
        // R.id.select_all_checkbox, must be a CheckBox or the cast throws ClassCastException.
        this.searchLayout = (TextInputLayout) views[1];
        this.selectAllCheckbox = (CheckBox) views[2];
        this.certificateList = (ShimmerRecyclerView) views[3];
        this.emptyView = (VryEmptyDataView) views[4];
        this.certsBottomPanel = (VryOnBoardingBottomPanel) views[5];
        ((LinearLayout) views[0]).setTag(null);
        // Stores this binding on the root view so lookups from the root return it; the layout tag
        // cleared just above was only needed while mapping.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules a pass that calls executeBindings; until it runs, hasPendingBindings returns
        // true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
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

    public static FragmentManageCertificateBinding bind(View view) {
        // The layout id fragment_manage_certificate tells the library which binding class to
        // create for this view.
        return (FragmentManageCertificateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_manage_certificate);
    }

    public static FragmentManageCertificateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentManageCertificateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_certificate, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentManageCertificateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
