/*
 * Builds the suspended-account binding from an inflated root by mapping each view id to a slot and
 * passing the typed slots to the base class. A single dirty flag records whether a binding pass is
 * pending: invalidateAll sets it and asks for a rebind, and executeBindings resets it. Every
 * access to the flag holds the instance's lock.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding for the suspended-account screen; it has no variables, so binding only clears the dirty
 * flags.
 */
public final class AccountSuspendedBindingImpl extends AccountSuspendedBinding {

    /**
     * Static and shared by every instance; it is filled once when the class loads.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Nonzero means a binding pass is pending.
     */
    public long dirtyFlags;

    static {
        // Maps view ids to slots in the bindings array; slot 0 is the root, so ten slots are
        // allocated.
        VIEW_ID_MAP.put(R.id.account_suspended_layout, 1);
        VIEW_ID_MAP.put(R.id.content_scroll_view, 2);
        VIEW_ID_MAP.put(R.id.suspended_reason_label_text, 3);
        VIEW_ID_MAP.put(R.id.suspended_reason_text, 4);
        VIEW_ID_MAP.put(R.id.account_reinstated_label_text, 5);
        VIEW_ID_MAP.put(R.id.account_reinstated_date_text, 6);
        VIEW_ID_MAP.put(R.id.contact_support_label, 7);
        VIEW_ID_MAP.put(R.id.contact_support_button, 8);
        VIEW_ID_MAP.put(R.id.account_reinstated_layout, 9);
    }

    public AccountSuspendedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's tree once; a view whose id is absent from the layout leaves
        // its slot null, and the matching field gets null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_ID_MAP));
    }

    private AccountSuspendedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices must match the slots in VIEW_ID_MAP or the casts fail.
        super(bindingComponent, root, ((AppCompatTextView) bindings[6]), ((AppCompatTextView) bindings[5]), ((LinearLayoutCompat) bindings[9]), ((ConstraintLayout) bindings[1]), ((VryActionButton) bindings[8]), ((AppCompatTextView) bindings[3]), ((AppCompatTextView) bindings[4]));
        // All bits set so the first check reports pending bindings before invalidateAll runs.
        this.dirtyFlags = -1L;
        // views the base binding does not keep are still type-checked
        AppCompatTextView contactSupportLabel = (AppCompatTextView) bindings[7];
        ScrollView contentScrollView = (ScrollView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later bind() on the same view returns this
        // instance.
        setRootTag(root);
        // Marks a pass as pending and schedules it, so executeBindings runs before the first frame
        // draws.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // With nothing to bind, executing just marks the binding clean.
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock as the writers, so a reset made on another thread is seen.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough since there is one nothing-to-bind state.
            dirtyFlags = 1L;
        }
        // Called outside the lock; requestRebind schedules the pass instead of running it here.
        requestRebind();
    }

    /**
     * No observable fields, so no change ever needs a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int paramInt) {
        return false;
    }
}
