/*
 * Binds layout bottom_sheet_more, whose eight menu entries and switch account button become public
 * fields that screen code can attach handlers to. The constructor asks mapBindings for an array of
 * all ten views and casts each slot to its field. It then clears the root's tag and sets its own.
 * The dirty flag is the binding's only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;

/**
 * Binding of layout/bottom_sheet_more; no binding expressions, so a rebind only clears the dirty flags.
 */
public class BottomSheetMoreBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; invalidateAll in the constructor sets it to 1, and executeBindings
     * clears it to 0.
     */
    public long mDirtyFlags = -1L;
    public final TextView moreCredits;
    public final TextView moreApplication;
    public final TextView moreAbout;
    public final TextView moreSettings;
    public final TextView moreRewards;
    public final LinearLayout moreSwitchAccount;
    public final Button switchAccountButton;
    public final TextView moreSupport;
    public final TextView moreStatements;

    static {
        // The slot numbers here must match the indices the private constructor casts. For example,
        // more_rewards is put at 5 and read from views[5] as a TextView, so moving an id means
        // moving its cast as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_credits, 1);
        sViewsWithIds.put(R.id.more_application, 2);
        sViewsWithIds.put(R.id.more_about, 3);
        sViewsWithIds.put(R.id.more_settings, 4);
        sViewsWithIds.put(R.id.more_rewards, 5);
        sViewsWithIds.put(R.id.more_switch_account, 6);
        sViewsWithIds.put(R.id.switch_account_button, 7);
        sViewsWithIds.put(R.id.more_support, 8);
        sViewsWithIds.put(R.id.more_statements, 9);
    }

    public BottomSheetMoreBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root at 0, plus the nine ids above at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private BottomSheetMoreBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.moreCredits = (TextView) views[1];
        this.moreApplication = (TextView) views[2];
        this.moreAbout = (TextView) views[3];
        this.moreSettings = (TextView) views[4];
        this.moreRewards = (TextView) views[5];
        this.moreSwitchAccount = (LinearLayout) views[6];
        this.switchAccountButton = (Button) views[7];
        this.moreSupport = (TextView) views[8];
        this.moreStatements = (TextView) views[9];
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
}
