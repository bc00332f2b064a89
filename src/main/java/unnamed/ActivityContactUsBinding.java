/*
 * Binds the contact-us screen layout, which has no binding variables. The constructor maps the
 * root and two id-tagged views into a three-slot array, hands the toolbar to the base class and
 * requests one binding pass. Because there are no expressions to evaluate, executeBindings only
 * clears the dirty flag.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;

public final class ActivityContactUsBinding extends ContactUsBindingBase {
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, which
     * is cast to CoordinatorLayout below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.contact_us_content, 2);
    }

    public ActivityContactUsBinding(DataBindingComponent dataBindingComponent, View view) {

        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));

    }


    private ActivityContactUsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {

        super(dataBindingComponent, view, (MaterialToolbar) bindings[1]);        
        FrameLayout content = (FrameLayout) bindings[2];


        this.dirtyFlags = -1L;

        ((CoordinatorLayout) bindings[0]).setTag(null);

        setRootTag(view);
        // Replaces the -1 set above with 1, so hasPendingBindings stays true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int index, Object object, int propertyChange) {
        return false;
    }
}
