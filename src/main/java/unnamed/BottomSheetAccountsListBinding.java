/*
 * Binds layout bottom_sheet_accounts_list. The constructor maps the inflated tree into an array by
 * id, keeps the content LinearLayout as a field and tags the root as bound. A rebind carries only
 * a dirty flag. invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;

/**
 * Binding of layout/bottom_sheet_accounts_list; no binding expressions, so a rebind only clears the dirty flags.
 */
public class BottomSheetAccountsListBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * content_layout takes slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout contentLayout;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
    }

    public BottomSheetAccountsListBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the array size: the root plus the one id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BottomSheetAccountsListBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.contentLayout = (LinearLayout) views[1];
        ((ConstraintLayout) views[0]).setTag(null);
        // Done after the root's own tag is cleared, so the tag on the root now marks this binding.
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

    public static BottomSheetAccountsListBinding bind(View view) {
        return (BottomSheetAccountsListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_accounts_list);
    }
}
