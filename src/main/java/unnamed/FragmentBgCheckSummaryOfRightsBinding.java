/*
 * Data-binding class for a layout whose root is a RelativeLayout holding a summary-of-rights
 * checkbox and an onboarding bottom panel, with no bound variables. The public constructor maps
 * the inflated view tree into an array once. The private constructor then hands the checkbox and
 * panel from that array to the base class. Every binding pass only clears the dirty flags.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

public final class FragmentBgCheckSummaryOfRightsBinding extends FragmentBgCheckSummaryOfRightsBindingBase {
    /**
     * Maps view ids to slots in the array built by mapBindings; slot 0 holds the root and slots 1
     * to 4 hold the listed views, which is why the array size passed is 5.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 sets every bit, so a new instance reports pending bindings until
     * executeBindings runs.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bottom_layout, 1);
        sViewsWithIds.put(R.id.shadow, 2);
        sViewsWithIds.put(R.id.checkbox_summary_of_rights, 3);
        sViewsWithIds.put(R.id.onboarding_bottom_panel, 4);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    public FragmentBgCheckSummaryOfRightsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    // The bound views are looked up once and then handed to the base constructor
    private FragmentBgCheckSummaryOfRightsBinding(DataBindingComponent dataBindingComponent, View view, Object[] n) {
        super(dataBindingComponent, view, (CheckBox) n[3], (VryOnBoardingBottomPanel) n[4]);
        LinearLayout bottomLayout = (LinearLayout) n[1];
        View shadow = (View) n[2];
        ((RelativeLayout) n[0]).setTag(null);
        setRootTag(view);
        // Marking the binding dirty and requesting a rebind schedules the first executeBindings
        // pass.
        invalidateAll();
    }
}
