/*
 * Binds an account-information screen layout whose views are looked up once and handed to the
 * binding base. No variables or observables are bound, so a rebind only clears the dirty flag. The
 * static table maps twelve view ids to slots 1 through 12 of the binding array, and slot 0 is the
 * root. Construction maps the views, clears the root tag, attaches the binding to the root, then
 * marks everything dirty so the first rebind can run.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.account.VryAccountRowLayout;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

public final class ActivityAccountInfoBindingImpl extends ActivityAccountInfoBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so the binding counts as pending before the constructor's invalidateAll sets
     * it to 1; any nonzero value means pending.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding observes no fields, so no change notification can make it
        // dirty.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (!(this.mDirtyFlags == 0)) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so executing bindings only resets the flags, and
            // hasPendingBindings stays false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray iArr = new SparseIntArray();
        sViewsWithIds = iArr;
        iArr.put(R.id.toolbar, 1);
        iArr.put(R.id.content_layout, 2);
        iArr.put(R.id.row_name, 3);
        iArr.put(R.id.row_address, 4);
        iArr.put(R.id.row_phone, 5);
        iArr.put(R.id.row_email, 6);
        iArr.put(R.id.row_password, 7);
        iArr.put(R.id.error_view, 8);
        iArr.put(R.id.emergency_contacts_list, 9);
        iArr.put(R.id.row_add_contact, 10);
        iArr.put(R.id.delete_account_loader, 11);
        iArr.put(R.id.row_delete_account, 12);
    }

    public ActivityAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, (SpinKitView) mapBindings[11], (ShimmerRecyclerView) mapBindings[9], (VryEmptyDataView) mapBindings[8], (VryAccountRowLayout) mapBindings[10], (VryAccountRowLayout) mapBindings[4], (VryAccountRowLayout) mapBindings[12], (VryAccountRowLayout) mapBindings[6], (VryAccountRowLayout) mapBindings[3], (VryAccountRowLayout) mapBindings[7], (VryAccountRowLayout) mapBindings[5], (MaterialToolbar) mapBindings[1]);
        NestedScrollView contentLayout = (NestedScrollView) mapBindings[2];
        ((CoordinatorLayout) mapBindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
