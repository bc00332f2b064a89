/*
 * View binding for a shimmer placeholder row that holds the disclosure view and root layout but
 * binds no data. The dirty mask only records whether a rebind is pending: executeBindings clears
 * it without touching any view, and onFieldChange rejects every change because nothing is
 * observed.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.quavora.veryable.R;

public final class RowShimmerDisclosureBinding extends RowShimmerDisclosureBindingBase {
    public static final SparseIntArray disclosureIds;
    public long dirtyFlags;

    static {
        // mapBindings fills a two-slot array; the disclosure text goes to slot 1 and the root
        // layout is in slot 0.
        disclosureIds = new SparseIntArray();
        disclosureIds.put(R.id.disclosure_text, 1);
    }

    public RowShimmerDisclosureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, disclosureIds));
    }

    private RowShimmerDisclosureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((View) bindings[1]));
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
