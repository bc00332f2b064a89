/*
 * Binds layout bottom_sheet_photo_upload_options. It hands the take photo and photo library
 * options to PhotoUploadOptionsBinding's constructor as TextViews, then tags the LinearLayout root
 * and marks the binding dirty. Its only state is the dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;

/**
 * Binding of layout/bottom_sheet_photo_upload_options (views declared in PhotoUploadOptionsBinding); no binding expressions, so a rebind only clears the dirty flags.
 */
public final class BottomSheetPhotoUploadOptionsBinding extends PhotoUploadOptionsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // take_photo_option fills slot 1 and photo_library_option slot 2, the order in which the
        // constructor passes them to its superclass.
        sViewsWithIds.put(R.id.take_photo_option, 1);
        sViewsWithIds.put(R.id.photo_library_option, 2);
    }

    public BottomSheetPhotoUploadOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two option views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BottomSheetPhotoUploadOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (TextView) views[1], (TextView) views[2]);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
