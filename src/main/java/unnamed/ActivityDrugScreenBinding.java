/*
 * Binds a layout holding a toolbar, a description and an action button, and loads one fixed badge
 * image into the image view in slot 1. Dirty state is one flag bit guarded by the object's lock:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it and performs the
 * image load.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public final class ActivityDrugScreenBinding extends DrugScreenBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView mboundView1;
    /**
     * Bit 0 set means the badge image is still to be loaded.
     */
    public long mDirtyFlags;
    public ActivityDrugScreenBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private ActivityDrugScreenBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (VryActionButton) bindings[4], (MaterialToolbar) bindings[2]);        // There are five view slots. Slots 0 and 1 come from tagged views, and slots 2 to 4 come
        // from the ids in sViewsWithIds.
        
        final TextView textView = (TextView) bindings[3];

        // Starts fully dirty; invalidateAll at the end of the constructor narrows it to bit 0.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        this.mboundView1 = appCompatImageView;
        appCompatImageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            // Read and cleared together under the lock, so an invalidateAll racing this call is
            // either seen now or re-marks the flag for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((j & 1) != 0) {
            OpBindingAdapters.loadImage(this.mboundView1, "https://assets.example/badges/3x/drugScreen.png", false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.description, 3);
        sparseIntArray.put(R.id.email_button, 4);
    }
}
