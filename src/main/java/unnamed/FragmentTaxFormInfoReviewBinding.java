/*
 * Binds layout/fragment_tax_form_info_review. Three views go to OnboardingBinding, while the SSN
 * field stays private here. The first binding pass, scheduled by the constructor's invalidateAll,
 * puts a text watcher on the field's edit text. From then on, every edit reads the full text and
 * stores it in the current view model's dobLiveData. Setting the model through setVariable or
 * setViewModel only swaps the reference that the watcher reads and schedules no new pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

/**
 * Binding of layout/fragment_tax_form_info_review (fragment tax form info review): looks its views up by id; the
 * SSN typed in the submit area (shown where no onboarding hosts the step: the W-9 wizard) goes into the view model's
 * dobLiveData, which the W-9 reads.
 */
public final class FragmentTaxFormInfoReviewBinding extends OnboardingBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** Variable id of viewModel: its position among the layout's variables. */
    static final int BR_viewModel = 1;


    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.submit_area, 1);
        viewsWithIds.put(R.id.action_button, 2);
        viewsWithIds.put(R.id.navigation_buttons, 3);
        viewsWithIds.put(R.id.ssn_field, 4);
    }

    public FragmentTaxFormInfoReviewBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, viewsWithIds));
    }

    private FragmentTaxFormInfoReviewBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0, (LinearLayout) views[1], (VryActionButton) views[2], (VryOnBoardingBottomPanel) views[3]);
        // Field initializers have already run after super(), so ssnListener exists before
        // invalidateAll below schedules the pass that installs it.
        this.ssnField = (TextInputLayout) views[4];
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(OnboardingViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is accepted. Any other id returns false, telling the caller this layout has no
        // such variable, and a value of the wrong type throws ClassCastException.
        if (BR_viewModel == variableId) {
            setViewModel((OnboardingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TextInputLayout ssnField;

    /**
     * Reads mViewModel at each edit, so a model set after the watcher was installed still receives
     * edits. With no model, the typed text is dropped.
     */
    private final InverseBindingListener ssnListener = () -> {
        OnboardingViewModel viewModel = mViewModel;
        if (viewModel != null) viewModel.getDobLiveData().setValue(TextViewBindingAdapter.getTextString(ssnField.getEditText()));
    };

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Bit 0 is set only by invalidateAll, so the watcher goes in on the first pass and again
        // after each invalidateAll. setTextWatcher replaces the watcher it added before rather
        // than stacking a second one. A layout without an edit text gets no watcher at all.
        if ((dirty & 1L) != 0L && ssnField.getEditText() != null) {
            TextViewBindingAdapter.setTextWatcher(ssnField.getEditText(), null, null, null, ssnListener);
        }
    }
}
