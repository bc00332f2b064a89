/*
 * Binds a layout whose root is a ScrollView to two typed views, a label and a share button, and
 * defines no variables. VIEW_IDS puts those ids in slots 1 and 2, and mapBindings fills a 3-slot
 * array with the root at slot 0. The private constructor passes slots 1 and 2 to the base class.
 * invalidateAll sets a lock-guarded dirty flag and requests a rebind, and executeBindings clears
 * it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public final class FragmentReferYourFriendBinding extends BaseReferralBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        FragmentReferYourFriendBinding.VIEW_IDS.put(R.id.referral_link_label, 1);
        FragmentReferYourFriendBinding.VIEW_IDS.put(R.id.share_button, 2);
    }

    public FragmentReferYourFriendBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 3 slots: the root at 0 and the two registered ids at 1 and 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, FragmentReferYourFriendBinding.VIEW_IDS));
    }

    private FragmentReferYourFriendBinding(DataBindingComponent dataBindingComponent, View view, Object[] n) {
        // Slot 1 must hold a TextView, slot 2 a VryActionButton and slot 0 a ScrollView, or the
        // casts fail during construction.
        super(dataBindingComponent, view, (TextView)n[1], (VryActionButton)n[2]);
        ((ScrollView)n[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
