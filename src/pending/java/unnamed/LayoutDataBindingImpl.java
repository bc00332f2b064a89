package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class LayoutDataBindingImpl extends DataBindingBase {
    /**
     * Nonzero means bindings are pending. The constructor sets all bits (-1) and invalidateAll
     * sets 1.
     */
    public long mDirtyFlags;

    /**
     * One bound view is mapped; the root layout's tag is cleared before binding the root.
     */
    public LayoutDataBindingImpl(BindingComponent bindingComponent, View root) {
        Object[] bindings = LayoutBinding.mapBindings(bindingComponent, root, 1, null, null);
        super(0, root, bindingComponent);
        this.mDirtyFlags = -1L;
        LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[0];
        linearLayout.setTag(null);
        bindRoot(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int index, Object token) {
        return false;
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

}
