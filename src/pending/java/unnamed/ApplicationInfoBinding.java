/*
 * Keeps the application info form and OnboardingViewModel in step both ways. The two listeners
 * push user edits into the checked and inputText LiveData, and executeBindings pushes those values
 * back into the checkbox, input layout and text field. Change callbacks and setViewModel only set
 * bits in dirtyFlags under the object's lock. executeBindings then takes the bits and refreshes
 * only the views whose mask matches. Registration slots, bits and masks must be changed together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.utilities.reusable.dropdown.VryDropDown;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

/**
 * Data-binding class for the application info screen, linking the checkbox and the text field
 * two-way to OnboardingViewModel.
 */
public final class ApplicationInfoBinding extends BaseSettingsBinding
{
    /**
     * Maps view ids to slots 4 to 11 of the twelve-slot view array. Slots 0 to 3 (the root,
     * checkbox, input layout and text field) are not listed here, and the constructor reads them
     * by index.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final TextInputEditText textField;
    /**
     * Writes each edit of the text field into viewModel.inputText. Nothing happens while the view
     * model or its inputText is null.
     */
    public final x65 textWatcher = new x65() {
        @Override
        public final void a() {
            ApplicationInfoBinding applicationInfoBinding = ApplicationInfoBinding.this;
            String text = qra.a(applicationInfoBinding.textField);
            OnboardingViewModel viewModel = applicationInfoBinding.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> inputText = viewModel.inputText;
                if (inputText != null) {
                    inputText.setValue(text);
                }
            }
        }
    };
    /**
     * Writes the checkbox state into viewModel.checked. Nothing happens while the view model or
     * its checked value is null.
     */
    public final x65 checkboxListener = new x65() {
        @Override
        public final void a() {
            BaseSettingsBinding binding = ApplicationInfoBinding.this;
            boolean checked = binding.checkbox.isChecked();
            OnboardingViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> checkedValue = viewModel.checked;
                if (checkedValue != null) {
                    checkedValue.setValue(checked);
                }
            }
        }
    };
    /**
     * Bit 0x1 marks checked changed, 0x2 marks inputText changed, 0x4 marks a new view model, and
     * 0x8 means a full rebind. Starting at -1 sets every bit.
     */
    public long dirtyFlags;
    
    static {
        viewsWithIds.put(com.quavora.veryable.R.id.application_information_scroll_view, 4);
        viewsWithIds.put(com.quavora.veryable.R.id.application_information, 5);
        viewsWithIds.put(com.quavora.veryable.R.id.industry_drop_down, 6);
        viewsWithIds.put(com.quavora.veryable.R.id.annual_gross_drop_down, 7);
        viewsWithIds.put(com.quavora.veryable.R.id.employees_number_drop_down, 8);
        viewsWithIds.put(com.onesignal.R.id.divider, 9);
        viewsWithIds.put(com.quavora.veryable.R.id.fine_print, 10);
        viewsWithIds.put(com.quavora.veryable.R.id.bottom_panel, 11);
    }
    
    public ApplicationInfoBinding(final ze2 bindingComponent, final View view) {
        // 12 is the slot count, and the private constructor reads indices 0 to 11 of the resulting
        // array.
        this(bindingComponent, view, pnb.n(bindingComponent, view, 12, null, viewsWithIds));
    }
    
    private ApplicationInfoBinding(final ze2 bindingComponent, final View view, final Object[] bindings) {
        // The casts assume this slot order: 1 checkbox, 2 input layout, 6 to 8 drop-downs, 10 fine
        // print, 11 bottom panel. Moving a view in the layout means updating both these indices
        // and viewsWithIds.
        super(bindingComponent, view, (VryDropDown) bindings[7], (VryOnBoardingBottomPanel) bindings[11], (CheckBox) bindings[1], (TextInputLayout) bindings[2], (VryDropDown) bindings[8], (TextView) bindings[10], (VryDropDown) bindings[6]);
        // With all bits set, the first pass reads both LiveData fields, updates the views and
        // attaches the listeners.
        this.dirtyFlags = -1L;
        this.checkbox.setTag(null);
        this.inputLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textField = (TextInputEditText) bindings[3];
        this.textField.setTag(null);
        this.u(view);
        this.l();
    }
    
    @Override
    protected final void executeBindings() {
        // Takes a snapshot of the dirty bits and clears them under the lock, so changes made
        // during the rebind schedule another pass.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        OnboardingViewModel viewModel = this.viewModel;
        boolean checked = false;
        int visibility = 0;
        String value = null;
        // 0xf is the union of all four bits. With none set, nothing is read and both masks below
        // fail, so no view is touched.
        if ((0xfL & flags) != 0L) {
            // 0xd is bits 1, 4 and 8: checked changed, a new view model, or a full rebind. For
            // example, after setViewModel the flags are 4, and 4 & 0xd = 4, so checked is re-read.
            long checkedFlags = flags & 0xdL;
            if (checkedFlags != 0L) {
                MutableLiveData<Boolean> checkedValue;
                if (viewModel != null) {
                    checkedValue = viewModel.checked;
                } else {
                    checkedValue = null;
                }
                // Observes checked in slot 0, which o() routes to onChangeChecked.
                this.v(0, checkedValue);
                // A null LiveData or a null value is treated as unchecked, which leaves the input
                // visible.
                checked = pnb.s(checkedValue != null ? checkedValue.getValue() : null);
                if (checkedFlags != 0L) {
                    // The 32/16 bits only record which branch was taken, and no view update below
                    // tests them.
                    flags |= checked ? 32L : 16L;
                }
                // the input is hidden while the box is checked
                if (checked) {
                    // 8 is View.GONE, so the layout takes no space. Otherwise visibility stays 0,
                    // which is View.VISIBLE.
                    visibility = 8;
                }
            }
            // 0xe is bits 2, 4 and 8, so the text is re-read when inputText changes, on a new view
            // model, or on a full rebind, but not when only checked changed.
            if ((flags & 0xeL) != 0L) {
                MutableLiveData<String> inputText;
                if (viewModel != null) {
                    inputText = viewModel.inputText;
                } else {
                    inputText = null;
                }
                // Observes inputText in slot 1, which o() routes to onChangeInputText.
                this.v(1, inputText);
                if (inputText != null) {
                    value = inputText.getValue();
                }
            }
        }
        // This uses the same 0xd mask as the read above, so checked and visibility always hold
        // values computed in this pass rather than their defaults.
        if ((0xdL & flags) != 0L) {
            ay1.a(this.checkbox, checked);
            this.inputLayout.setVisibility(visibility);
        }
        // Listeners are attached only on a full rebind, so each one is attached once.
        if ((8L & flags) != 0L) {
            ay1.b(this.checkbox, this.checkboxListener);
            qra.c(this.textField, this.textWatcher);
        }
        // value is null here when the view model or its inputText is null, or when the LiveData
        // holds no value.
        if ((flags & 0xeL) != 0L) {
            qra.b(this.textField, value);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any bits already pending are replaced by the
            // full-rebind bit.
            this.dirtyFlags = 8L;
        }
        this.q();
    }
    
    @Override
    protected final boolean onFieldChange(int n, Object o, int n2) {
        // n is the registration slot used in executeBindings. Slot 1 is inputText, slot 0 is
        // checked, and any other slot is ignored.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeInputText((MutableLiveData) o, n2);
            }
            case 0: {
                return this.onChangeChecked((MutableLiveData) o, n2);
            }
        }
    }
    
    @Override
    public final void setViewModel(final OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both the 0xd and 0xe masks, so the next pass re-reads checked and
            // inputText from the new view model and re-registers both observers.
            this.dirtyFlags |= 0x4L;
        }
        this.d(46);
        this.q();
    }
    
    /**
     * Only field id 0 sets bit 1. The method returns true only when that bit was set.
     */
    private boolean onChangeChecked(final MutableLiveData checked, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Same rule as onChangeChecked, but it sets bit 2, which only the 0xe masks test.
     */
    private boolean onChangeInputText(final MutableLiveData inputText, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is rejected, so the view model can only be supplied through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
