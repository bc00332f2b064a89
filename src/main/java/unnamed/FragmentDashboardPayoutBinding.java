/*
 * Binds the thirteen id-tagged views of fragment_dashboard_payout to final fields and keeps an
 * untyped vm object. These are the swipe refresh, the earnings texts, the year radio buttons, the
 * tax texts and button, the shimmer list and the empty view. Construction maps the views, clears
 * the root tag, records the binding on the root and invalidates. setVm stores the object, marks a
 * dirty bit, notifies property listeners and queues a rebind. The rebind pass, executeBindings,
 * only resets the flags and writes to no view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

/**
 * Binding of layout/fragment_dashboard_payout; no binding expressions, so a rebind only clears the dirty flags.
 */
public class FragmentDashboardPayoutBinding extends ViewDataBinding {
    /**
     * Uses indexes 1 to 13, which match the array of 14 built in the public constructor; slot 0 is
     * the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public final SwipeRefreshLayout payoutSwipe;
    public final TextView earningsHeader;
    public final TextView earningsYTD;
    public final LinearLayout currentYearHeaderLayout;
    public final RadioButton currentYearRadioButton;
    public final RadioButton previousYearRadioButton;
    public final TextView earningsText1;
    public final TextView earningsText2;
    public final TextView noTaxSectionText;
    public final TextView viewAllPayoutTax;
    public final VryActionButton taxesButton;
    public final ShimmerRecyclerView payoutList;
    public final VryEmptyDataView emptyView;
    /**
     * Typed as Object and reached only through getVm and setVm, because setVariable accepts no
     * variable id.
     */
    protected Object mVm;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payout_swipe, 1);
        sViewsWithIds.put(R.id.earnings_header, 2);
        sViewsWithIds.put(R.id.earnings_ytd, 3);
        sViewsWithIds.put(R.id.current_year_header_layout, 4);
        sViewsWithIds.put(R.id.current_year_radio_button, 5);
        sViewsWithIds.put(R.id.previous_year_radio_button, 6);
        sViewsWithIds.put(R.id.earnings_text1, 7);
        sViewsWithIds.put(R.id.earnings_text2, 8);
        sViewsWithIds.put(R.id.no_tax_section_text, 9);
        sViewsWithIds.put(R.id.view_all_payout_tax, 10);
        sViewsWithIds.put(R.id.taxes_button, 11);
        sViewsWithIds.put(R.id.payout_list, 12);
        sViewsWithIds.put(R.id.empty_view, 13);
    }

    public FragmentDashboardPayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the root plus 13 mapped views. For example, R.id.earnings_ytd has index 3, so
        // earningsYTD becomes views[3] cast to TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    /**
     * Each cast must match the real view class at that id, or construction throws
     * ClassCastException.
     */
    private FragmentDashboardPayoutBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.payoutSwipe = (SwipeRefreshLayout) views[1];
        this.earningsHeader = (TextView) views[2];
        this.earningsYTD = (TextView) views[3];
        this.currentYearHeaderLayout = (LinearLayout) views[4];
        this.currentYearRadioButton = (RadioButton) views[5];
        this.previousYearRadioButton = (RadioButton) views[6];
        this.earningsText1 = (TextView) views[7];
        this.earningsText2 = (TextView) views[8];
        this.noTaxSectionText = (TextView) views[9];
        this.viewAllPayoutTax = (TextView) views[10];
        this.taxesButton = (VryActionButton) views[11];
        this.payoutList = (ShimmerRecyclerView) views[12];
        this.emptyView = (VryEmptyDataView) views[13];
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public Object getVm() {
        return mVm;
    }

    /**
     * Accepts null and any object, since the field is typed Object and nothing here inspects the
     * value.
     */
    public void setVm(Object vm) {
        this.mVm = vm;
        synchronized (this) {
            // OR-ing keeps any other pending bits. With bit 1 the only one in use, the result is 1
            // whatever the flags held before.
            this.mDirtyFlags |= 1L;
        }
        // notifyChange tells every property listener on this binding that all properties changed.
        // requestRebind then schedules executeBindings.
        notifyChange();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the flags end at exactly 1 no matter what was pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any invalidate or setVm until executeBindings zeroes the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Because no variable id is recognised, a vm passed by id through the library returns
        // false here and is not stored.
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

    public static FragmentDashboardPayoutBinding bind(View view) {
        // The cast throws ClassCastException if the binding the library builds for
        // fragment_dashboard_payout is another class.
        return (FragmentDashboardPayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dashboard_payout);
    }
}
