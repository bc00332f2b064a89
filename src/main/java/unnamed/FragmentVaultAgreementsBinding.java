/*
 * Binds the vault agreements layout, which embeds a withholding checklist layout with its own
 * child binding. The static block registers that include in sIncludes and gives the other views
 * their id slots. The public constructor then asks mapBindings to fill eleven slots, where slot 6
 * holds the child binding instead of a view. The private constructor casts each slot into a field,
 * clears the root's tag, registers and schedules a rebind. This layout has no variables, but each
 * pass also runs the child's pending bindings, so invalidating this binding refreshes the
 * checklist too.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

/**
 * Binding of layout/fragment_vault_agreements (fragment vault agreements): looks its views up by id; it has no bound expressions.
 */
public class FragmentVaultAgreementsBinding extends ViewDataBinding {
    /**
     * Id-to-slot table; slot 6 is absent because the included layout fills that slot.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Describes the includes mapBindings must turn into child bindings; it is built once in the
     * static block.
     */
    static IncludedLayouts sIncludes;

    public final ProgressBar loader;
    public final VryEmptyDataView emptyView;
    public final ScrollView scrollView;
    public final TextView taxHeader;
    public final TextView agreementsDisclaimer;
    /**
     * A child binding for the included checklist, not a view; its root is inside this layout.
     */
    public final LayoutWithholdingChecklistBinding withholdingChecklist;
    public final CheckBox withholdingCheckBox;
    public final CheckBox agreementsAcceptCheckbox;
    public final TextView agreementsCheckboxLabel;
    public final VryOnBoardingBottomPanel bottomPanel;

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        // Sized 11, the same as the mapping array, so every slot index is valid here.
        sIncludes = new IncludedLayouts(11);
        // The root, index 0, contains one include of layout_withholding_checklist, whose binding
        // goes in slot 6. The name, slot and layout arrays must stay the same length and in the
        // same order.
        sIncludes.setIncludes(0, new String[] {"layout_withholding_checklist"}, new int[] {6}, new int[] {R.layout.layout_withholding_checklist});
        viewsWithIds.put(R.id.loader, 1);
        viewsWithIds.put(R.id.empty_view, 2);
        viewsWithIds.put(R.id.scroll_view, 3);
        viewsWithIds.put(R.id.tax_header, 4);
        viewsWithIds.put(R.id.agreements_disclaimer, 5);
        viewsWithIds.put(R.id.withholding_check_box, 7);
        viewsWithIds.put(R.id.agreements_accept_checkbox, 8);
        viewsWithIds.put(R.id.agreements_checkbox_label, 9);
        viewsWithIds.put(R.id.bottom_panel, 10);
    }

    public FragmentVaultAgreementsBinding(DataBindingComponent component, View root) {
        // Passes sIncludes, unlike the other bindings, so slot 6 holds a binding rather than a
        // view.
        this(component, root, mapBindings(component, root, 11, sIncludes, viewsWithIds));
    }

    private FragmentVaultAgreementsBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.loader = (ProgressBar) views[1];
        this.emptyView = (VryEmptyDataView) views[2];
        this.scrollView = (ScrollView) views[3];
        this.taxHeader = (TextView) views[4];
        this.agreementsDisclaimer = (TextView) views[5];
        // The cast relies on the include entry above having put the child binding in slot 6.
        this.withholdingChecklist = (LayoutWithholdingChecklistBinding) views[6];
        this.withholdingCheckBox = (CheckBox) views[7];
        this.agreementsAcceptCheckbox = (CheckBox) views[8];
        this.agreementsCheckboxLabel = (TextView) views[9];
        this.bottomPanel = (VryOnBoardingBottomPanel) views[10];
        ((LinearLayout) views[0]).setTag(null);
        // Tags the root after all fields are set.
        setRootTag(root);
        // Schedules the first pass, which also reaches the included checklist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit covers this layout.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Covers only this binding's own flags, not the child's.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared here, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the checklist binding's pending work right after this one's flags are cleared, so
        // both update in the same pass.
        executeBindingsOn(withholdingChecklist);
    }

    public static FragmentVaultAgreementsBinding bind(View view) {
        // The cast holds only for views inflated from fragment_vault_agreements.
        return (FragmentVaultAgreementsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vault_agreements);
    }

    public static FragmentVaultAgreementsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentVaultAgreementsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vault_agreements, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVaultAgreementsBinding inflate(LayoutInflater inflater) {
        // Returns a detached root for the caller to attach.
        return inflate(inflater, null, false);
    }
}
