package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.banner.VryBannerView;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/bottom_sheet_age_verification; no binding expressions, so a rebind only clears the dirty flags.
 */
public class DateOfBirthBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public final VryBannerView warningBanner;
    public final TextView descriptionText;
    public final TextInputEditText ageEditText;
    public final VryActionButton verifyDobButton;
    public final VryActionButton cancelButton;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.warning_banner, 1);
        sViewsWithIds.put(R.id.description_text, 2);
        sViewsWithIds.put(R.id.age_edit_text, 3);
        sViewsWithIds.put(R.id.verify_dob_button, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
    }

    public DateOfBirthBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DateOfBirthBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.warningBanner = (VryBannerView) views[1];
        this.descriptionText = (TextView) views[2];
        this.ageEditText = (TextInputEditText) views[3];
        this.verifyDobButton = (VryActionButton) views[4];
        this.cancelButton = (VryActionButton) views[5];
        ((LinearLayout) views[0]).setTag(null);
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

    public static DateOfBirthBinding bind(View view) {
        return (DateOfBirthBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_age_verification);
    }
}
