/*
 * Concrete binding for the age-verification bottom sheet. The constructor collects the sheet's
 * views with mapBindings, passes them to the parent, and clears the root's layout tag. mDirtyFlags
 * tracks pending work: invalidateAll marks it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings only resets it because nothing is bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.banner.VryBannerView;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/bottom_sheet_age_verification (views declared in BottomSheetAgeVerificationBinding); no binding expressions, so a rebind only clears the dirty flags.
 */
public final class DateOfBirthBinding extends BottomSheetAgeVerificationBinding {
    /**
     * Maps each view id to its index in the views array that mapBindings fills. Index 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts all-ones so the binding counts as pending until the constructor's invalidateAll sets
     * it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.warning_banner, 1);
        sViewsWithIds.put(R.id.description_text, 2);
        sViewsWithIds.put(R.id.age_edit_text, 3);
        sViewsWithIds.put(R.id.verify_dob_button, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.loading_layout, 7);
        sViewsWithIds.put(R.id.success_layout, 8);
        sViewsWithIds.put(R.id.button_error_text_view, 9);
    }

    public DateOfBirthBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the array size: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DateOfBirthBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Each cast uses the index given in sViewsWithIds, so the two must change together.
        super(bindingComponent, root, (VryBannerView) views[1], (TextView) views[2], (TextInputEditText) views[3], (VryActionButton) views[4], (VryActionButton) views[5], (LinearLayout) views[6], (LinearLayout) views[7], (LinearLayout) views[8], (TextView) views[9]);
        ((LinearLayout) views[0]).setTag(null);
        // Records this binding on the root view so it can be looked up from there later.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all there is to do. hasPendingBindings then returns false.
            this.mDirtyFlags = 0L;
        }
    }
}
