/*
 * Concrete data binding for a tax-form screen layout with a LinearLayoutCompat root and twelve
 * child views that have ids. The public constructor asks mapBindings for thirteen views, the root
 * plus the ids listed in sViewsWithIds. The private constructor passes nine of those views to
 * BaseTaxFormBinding, clears the root's tag and calls invalidateAll. No variables are bound, so
 * binding work reduces to managing mDirtyFlags under synchronized(this): invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public final class TaxFormFragmentBinding extends BaseTaxFormBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is reserved for the
     * root, which needs no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scrollView2, 2);
        sViewsWithIds.put(R.id.text_view_tax_form_title, 3);
        sViewsWithIds.put(R.id.text_view_last_year_earnings_label, 4);
        sViewsWithIds.put(R.id.text_view_last_year_earnings, 5);
        sViewsWithIds.put(R.id.linear_layout_earnings_requirement, 6);
        sViewsWithIds.put(R.id.text_view_required_earnings_label, 7);
        sViewsWithIds.put(R.id.image_view_earnings_requirement_fulfilled, 8);
        sViewsWithIds.put(R.id.text_view_criteria_not_met_label, 9);
        sViewsWithIds.put(R.id.button_more_info, 10);
        sViewsWithIds.put(R.id.text_view_disclaimer, 11);
        sViewsWithIds.put(R.id.button_request_tax_form, 12);
    }

    public TaxFormFragmentBinding(final DataBindingComponent bindingComponent, final View view) {
        // 13 is the slot count: the root at slot 0 plus slots 1 through 12 from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, TaxFormFragmentBinding.sViewsWithIds));
    }

    private TaxFormFragmentBinding(final DataBindingComponent bindingComponent, final View view, Object[] mapBindings) {
        // Arguments follow the base constructor's order, not slot order: slot 10 and 12 (the two
        // action buttons), then 8, 9, 5, 4, 7, 3, and finally 1 (the toolbar).
        super(bindingComponent, view, ((VryActionButton) mapBindings[10]), ((VryActionButton) mapBindings[12]), ((AppCompatImageView) mapBindings[8]), ((TextView) mapBindings[9]), (TextView) mapBindings[5], (TextView) mapBindings[4], (TextView) mapBindings[7], (TextView) mapBindings[3], (MaterialToolbar) mapBindings[1]);        
        VryActionButton moreInfoButton = (VryActionButton) mapBindings[10];
        VryActionButton requestTaxFormButton = (VryActionButton) mapBindings[12];
        AppCompatImageView requirementFulfilledView = (AppCompatImageView) mapBindings[8];
        LinearLayout earningsRequirementLayout = (LinearLayout) mapBindings[6];
        ScrollView scrollView = (ScrollView) mapBindings[2];
        TextView criteriaNotMetView = (TextView) mapBindings[9];
        TextView disclaimerView = (TextView) mapBindings[11];

        // Starts with every bit dirty; invalidateAll below narrows this to the single bit 1.
        this.mDirtyFlags = -1L;
        final LinearLayoutCompat linearLayout = (LinearLayoutCompat) mapBindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root view so the
        // binding can be looked up from the view.
        linearLayout.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only one dirty bit is used; requestRebind schedules executeBindings to clear it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a rebind was requested but executeBindings has not run yet.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object token, int index) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // With no variables, there is nothing to write to views, so executing only marks the
            // binding clean.
            this.mDirtyFlags = 0L;
        }
    }
}
