/*
 * Concrete binding for the account-details dialog. The constructor collects the close button,
 * holds banner and got-it button for the parent, and keeps two label-value views of its own.
 * setContents stores the object, marks it dirty, notifies listeners and requests a rebind.
 * executeBindings then copies the account and routing numbers into those two views, but only when
 * the contents are AccountDetails.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.banner.VryBannerView;
import com.quavora.veryable.utilities.reusable.vault.VryLabelValue;
import com.quavora.veryable.models.vault.main.AccountDetails;

/**
 * Binding of layout/dialog_account_details (views declared in AccountDetailsBinding); the account's
 * number and routing number are bound from its contents.
 */
public final class DialogAccountDetailsBinding extends AccountDetailsBinding {
    /**
     * Only the three views referenced by id are listed. Indexes 4 and 5 are the two bound
     * label-value views, which mapBindings places by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts all-ones so the binding counts as pending until invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;
    private final VryLabelValue mboundView4;
    private final VryLabelValue mboundView5;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.account_holds_banner, 2);
        sViewsWithIds.put(R.id.got_it_button, 3);
    }

    public DialogAccountDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the views array size: the root, three id'd views and the two bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogAccountDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (AppCompatImageView) views[1], (VryBannerView) views[2], (MaterialButton) views[3]);
        ((ConstraintLayout) views[0]).setTag(null);
        this.mboundView4 = (VryLabelValue) views[4];
        // Their tags are cleared once the views are held.
        this.mboundView4.setTag(null);
        this.mboundView5 = (VryLabelValue) views[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public Object getContents() {
        return mContents;
    }

    public void setContents(Object contents) {
        this.mContents = contents;
        synchronized (this) {
            // The flag is set under the lock because the rebind may read it from elsewhere.
            // mContents itself is written before it.
            this.mDirtyFlags |= 1L;
        }
        // notifyChange tells property observers of this binding that the contents changed.
        notifyChange();
        requestRebind();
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
        // Contents are set only through setContents, so every variable id is refused here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before binding, so a setContents that arrives during the copy
            // schedules another pass.
            this.mDirtyFlags = 0L;
        }
        // Contents of any other type, or null, leave both labels as they were.
        if (mContents instanceof AccountDetails) {
            AccountDetails details = (AccountDetails) mContents;
            mboundView4.setContent(details.getAccountNumber());
            mboundView5.setContent(details.getRoutingNumber());
        }
    }
}
