package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.quavora.veryable.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.vault.VryOTPEntry;

/**
 * Generated binding for the check-in and check-out screen; it has no variables, so binding only
 * clears the dirty flag.
 */
public final class FragmentCheckInOutBinding extends AuthBinding {
    public long mDirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds;

    static {

        // Maps view ids to their slots in the bindings array; slot 0 is the root layout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.close_icon, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.enter_code_text, 3);
        sViewsWithIds.put(R.id.contact_name_text, 4);
        sViewsWithIds.put(R.id.contact_number_text, 5);
        sViewsWithIds.put(R.id.rally_point_text, 6);
        sViewsWithIds.put(R.id.code_entry, 7);
        sViewsWithIds.put(R.id.code_error_text, 8);
        sViewsWithIds.put(R.id.success_layout, 9);
        sViewsWithIds.put(R.id.success_title_text, 10);
        sViewsWithIds.put(R.id.op_starts_soon_text, 11);
        sViewsWithIds.put(R.id.info_layout, 12);
        sViewsWithIds.put(R.id.info_text, 13);
        sViewsWithIds.put(R.id.button_divider, 14);
        sViewsWithIds.put(R.id.button_error_text, 15);
        sViewsWithIds.put(R.id.submit_button, 16);
        sViewsWithIds.put(R.id.cancel_button, 17);
    }

    public FragmentCheckInOutBinding(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots are allocated, the root plus the seventeen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentCheckInOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, (AppCompatTextView) bindings[15], (VryActionButton) bindings[17],
                (AppCompatImageView) bindings[1], (VryOTPEntry) bindings[7], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (LinearLayout) bindings[2],
                (AppCompatTextView) bindings[3], (LinearLayout) bindings[12], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[6], (VryActionButton) bindings[16], (LinearLayout) bindings[9],
                (AppCompatTextView) bindings[10]);
        // Mapped views that the base binding does not keep
        View buttonDivider = (View) bindings[14];
        // Slots 11 and 14 are cast here, so a wrong view type in the layout fails at construction.
        AppCompatTextView opStartsSoonText = (AppCompatTextView) bindings[11];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the only dirty bit this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observed fields, so a field change never triggers a rebind.
        return false;
    }
}
