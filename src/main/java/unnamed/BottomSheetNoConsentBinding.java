/*
 * Binds layout bottom_sheet_no_consent by mapping its views into an array. It hands the close
 * icon, the suspend and back buttons and the error text to NoConsentBinding's constructor, which
 * stores them. It then tags the root and marks itself dirty, and a rebind only clears that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/bottom_sheet_no_consent (views declared in NoConsentBinding); no binding expressions, so a rebind only clears the dirty flags.
 */
public final class BottomSheetNoConsentBinding extends NoConsentBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 4 follow the order in which the private constructor passes the views up:
        // icon, suspend button, back button, error text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_icon, 1);
        sViewsWithIds.put(R.id.suspend_button, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.error_text, 4);
    }

    public BottomSheetNoConsentBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BottomSheetNoConsentBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The casts run before the superclass constructor, so a layout whose view types differ
        // fails here with a ClassCastException.
        super(bindingComponent, root, (AppCompatImageView) views[1], (VryActionButton) views[2], (VryActionButton) views[3], (android.widget.TextView) views[4]);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; executeBindings then clears it.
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
