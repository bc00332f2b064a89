/*
 * Maps the views of an inflated layout into fields, and also into the BaseSettingsBinding
 * superclass, then runs a binding pass that writes nothing to the views. The public constructor
 * has mapBindings fill a 12-slot array using the id table, and the private constructor casts those
 * slots into fields. The dirty flag is the only state. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;

/**
 * Binding of layout fragment_onboarding_vault_application: its views with ids; it has no variables (no screen
 * binds them).
 */
public class ApplicationInfoBinding extends BaseSettingsBinding {
    /**
     * Maps each view resource id to its slot in the bindings array, covering slots 4 to 11. Slots
     * 1 and 2 are passed to the superclass but have no entry here.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public final android.view.View applicationInformationScrollView;
    public final android.view.View applicationInformation;
    public final com.quavora.veryable.utilities.reusable.dropdown.VryDropDown industryDropDown;
    public final com.quavora.veryable.utilities.reusable.dropdown.VryDropDown annualGrossDropDown;
    public final com.quavora.veryable.utilities.reusable.dropdown.VryDropDown employeesNumberDropDown;
    public final android.view.View divider;
    public final android.widget.TextView finePrint;
    public final com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel bottomPanel;

    static {
        viewsWithIds.put(R.id.application_information_scroll_view, 4);
        viewsWithIds.put(R.id.application_information, 5);
        viewsWithIds.put(R.id.industry_drop_down, 6);
        viewsWithIds.put(R.id.annual_gross_drop_down, 7);
        viewsWithIds.put(R.id.employees_number_drop_down, 8);
        viewsWithIds.put(R.id.divider, 9);
        viewsWithIds.put(R.id.fine_print, 10);
        viewsWithIds.put(R.id.bottom_panel, 11);
    }

    public ApplicationInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 12 is the bindings array size, one more than the highest slot index, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewsWithIds));
    }

    private ApplicationInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 7, 11, 1, 2, 8, 10 and 6 in that order. Slots 6, 7, 8, 10
        // and 11 are the same objects that are assigned to this class's own fields below.
        super(bindingComponent, root, (com.quavora.veryable.utilities.reusable.dropdown.VryDropDown) bindings[7], (com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel) bindings[11],
                (android.widget.CheckBox) bindings[1], (com.google.android.material.textfield.TextInputLayout) bindings[2], (com.quavora.veryable.utilities.reusable.dropdown.VryDropDown) bindings[8],
                (android.widget.TextView) bindings[10], (com.quavora.veryable.utilities.reusable.dropdown.VryDropDown) bindings[6]);
        this.applicationInformationScrollView = (android.view.View) bindings[4];
        this.applicationInformation = (android.view.View) bindings[5];
        this.industryDropDown = (com.quavora.veryable.utilities.reusable.dropdown.VryDropDown) bindings[6];
        this.annualGrossDropDown = (com.quavora.veryable.utilities.reusable.dropdown.VryDropDown) bindings[7];
        this.employeesNumberDropDown = (com.quavora.veryable.utilities.reusable.dropdown.VryDropDown) bindings[8];
        this.divider = (android.view.View) bindings[9];
        this.finePrint = (android.widget.TextView) bindings[10];
        this.bottomPanel = (com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel) bindings[11];
        // Clears the tag that mapBindings read from the root, before setRootTag attaches this
        // binding to the root view.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag ever set, and hasPendingBindings treats any nonzero value as
            // pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(OnboardingViewModel viewModel) {
        // Only stores the reference. It neither sets a dirty flag nor requests a rebind, so no
        // pass follows.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, which reports the variable as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed field exists, so a field change never marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state without touching any view.
            dirtyFlags = 0L;
        }
    }
}
