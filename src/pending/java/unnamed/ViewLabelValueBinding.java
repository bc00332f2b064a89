package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.quavora.veryable.R;

/**
 * Binding for a label and value pair of text views.
 */
public final class ViewLabelValueBinding extends LabelValueBinding {
    public static final SparseIntArray viewIds;
    /**
     * Starts with all bits set, so everything counts as dirty until the first bind.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // The view ids map to slots 1 and 2 of the views array; slot 0 is the root layout.
        sparseIntArray.put(R.id.overline, 1);
        sparseIntArray.put(com.onesignal.R.id.text, 2);
    }

    public ViewLabelValueBinding(DataBindingComponent dataBindingComponent, View view) {
        // Collects three views from the layout, indexed by the id table above.
        Object[] views = ViewDataBinding.n(dataBindingComponent, view, 3, null, viewIds);
        super(dataBindingComponent, view, (TextView) views[1], (TextView) views[2]);
        ((LinearLayoutCompat) views[0]).setTag(null);
        // The root must be registered before l() asks for a rebind.
        u(view);
        l();
    }

    @Override // unnamed.ViewDataBinding
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // unnamed.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // unnamed.ViewDataBinding
    public final void l() {
        synchronized (this) {
            // Marks everything dirty again and asks for a rebind.
            this.dirtyFlags = 1L;
        }
        q();
    }

    @Override // unnamed.ViewDataBinding
    public final boolean o(int i, int i2, Object obj) {
        // No observable fields are watched, so a change never triggers a rebind.
        return false;
    }
}
