/*
 * Holds the vault reward claim screen's congratulations, amount and expiry text views and its
 * redeem button, with one dirty bit for the data-binding runtime. The public constructor fills a
 * five-slot array via mapBindings. The private one casts slots 1 to 4, tags the root and schedules
 * the first pass, which only resets the flag. No view text is written by this class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/fragment_claim_vault_reward; no binding expressions, so a rebind only clears the dirty flags.
 */
public class FragmentClaimVaultRewardBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public final TextView congratsText;
    public final TextView rewardAmountText;
    public final TextView expiryText;
    public final VryActionButton redeemButton;
    /**
     * Starts as all ones; invalidateAll narrows it to 1 and executeBindings to 0. The value
     * therefore goes -1, then 1, then 0 across construction and the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.congrats_text, 1);
        sViewsWithIds.put(R.id.reward_amount_text, 2);
        sViewsWithIds.put(R.id.expiry_text, 3);
        sViewsWithIds.put(R.id.redeem_button, 4);
    }

    public FragmentClaimVaultRewardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentClaimVaultRewardBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 0 means no observable fields, so onFieldChange never requests a rebind.
        super(bindingComponent, root, 0);
        this.congratsText = (TextView) views[1];
        this.rewardAmountText = (TextView) views[2];
        this.expiryText = (TextView) views[3];
        this.redeemButton = (VryActionButton) views[4];
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Only the flag write is under the lock; requestRebind runs after the lock is released.
     */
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

    public static FragmentClaimVaultRewardBinding bind(View view) {
        // The cast fails with ClassCastException if the layout maps to another binding class.
        return (FragmentClaimVaultRewardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_claim_vault_reward);
    }
}
