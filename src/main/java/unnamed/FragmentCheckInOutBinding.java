/*
 * Binds the check-in/out layout to typed fields. At construction, mapBindings collects the root
 * and 17 id-tagged views into an array, and the private constructor casts the slots it needs into
 * fields. The layout declares no variables or observable fields, so setVariable and onFieldChange
 * always refuse and executeBindings only clears the dirty flag. invalidateAll, called from the
 * constructor, marks the binding dirty and schedules a rebind, and hasPendingBindings reports that
 * state until executeBindings runs.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.quavora.veryable.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.vault.VryOTPEntry;

public final class FragmentCheckInOutBinding extends ViewDataBinding {
    // The views under the names CheckInOutDialog reads (its R8 base, AuthBinding, names another layout's views).
    public final AppCompatImageView closeIcon;
    public final LinearLayout contentLayout;
    public final AppCompatTextView aTitle;
    public final AppCompatTextView operatorName;
    public final AppCompatTextView phoneNumber;
    public final AppCompatTextView rallyPoint;
    public final VryOTPEntry otpLayout;
    public final AppCompatTextView codeErrorText;
    public final LinearLayout successLayout;
    public final AppCompatTextView successTitle;
    public final LinearLayout infoLayout;
    public final AppCompatTextView actionLayout;
    public final VryActionButton submitButton;
    public final VryActionButton cancelButton;
    /**
     * Dirty bits guarded by this object's monitor. The constructor's invalidateAll replaces the
     * initial -1 with 1, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, so the ids
     * use slots 1 to 17 and the array is sized 18.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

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
        // mapBindings walks the root and fills an 18-slot array using sViewsWithIds; the null
        // argument means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentCheckInOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each index must match the slot given to that view's id in sViewsWithIds, or the cast
        // picks up a different view. For example, code_entry is registered at 7 and read here as
        // the VryOTPEntry.
        this.closeIcon = (AppCompatImageView) bindings[1];
        this.contentLayout = (LinearLayout) bindings[2];
        this.aTitle = (AppCompatTextView) bindings[3];
        this.operatorName = (AppCompatTextView) bindings[4];
        this.phoneNumber = (AppCompatTextView) bindings[5];
        this.rallyPoint = (AppCompatTextView) bindings[6];
        this.otpLayout = (VryOTPEntry) bindings[7];
        this.codeErrorText = (AppCompatTextView) bindings[8];
        this.successLayout = (LinearLayout) bindings[9];
        this.successTitle = (AppCompatTextView) bindings[10];
        this.infoLayout = (LinearLayout) bindings[12];
        this.actionLayout = (AppCompatTextView) bindings[13];
        this.submitButton = (VryActionButton) bindings[16];
        this.cancelButton = (VryActionButton) bindings[17];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Binds an already inflated fragment_check_in_out view through the default binding component;
     * the cast relies on that layout id.
     */
    public static FragmentCheckInOutBinding bind(View view) {
        return (FragmentCheckInOutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_check_in_out);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables to push into views, running the bindings only clears the dirty
            // flag.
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
