/*
 * Binds fragment_on_boarding_confidential to an OnboardingViewModel through a text watcher. Four
 * id lookups are passed to SsnBinding, and setViewModel or setVariable stores the model. The first
 * pass after invalidateAll installs a watcher on the SSN field's EditText, whose listener pushes
 * each edit into the model. The model is read only when the text changes, so it can be set before
 * or after that pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

/**
 * Binding of layout/fragment_on_boarding_confidential (fragment on boarding confidential): looks its views up by id; the
 * SSN typed goes into the view model's dobLiveData, where the step reads it.
 */
public final class FragmentOnBoardingConfidentialBinding extends SsnBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** Variable id of viewModel: its position among the layout's variables. */
    static final int BR_viewModel = 1;


    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.ssn_field, 1);
        viewsWithIds.put(R.id.help_button, 2);
        viewsWithIds.put(R.id.bottom_panel, 3);
        viewsWithIds.put(R.id.dob_field, 4);
    }

    public FragmentOnBoardingConfidentialBinding(DataBindingComponent component, View root) {
        // 5 slots: the root plus the four ids, which sit in slots 1 to 4 in table order.
        this(component, root, mapBindings(component, root, 5, null, viewsWithIds));
    }

    private FragmentOnBoardingConfidentialBinding(DataBindingComponent component, View root, Object[] views) {
        // The arguments follow SsnBinding's parameter order, not slot order: slot 4,
        // R.id.dob_field, goes second, and slot 2, R.id.help_button, goes third as a TextView.
        super(component, root, 0, (TextInputLayout) views[1], (TextInputLayout) views[4], (TextView) views[2], (VryOnBoardingBottomPanel) views[3]);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(OnboardingViewModel viewModel) {
        // Stores the model without queueing a rebind; the listener reads the field at each edit.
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

    private final InverseBindingListener ssnListener = () -> {
        OnboardingViewModel viewModel = mViewModel;
        // With no model set, the edit is dropped.
        if (viewModel != null) viewModel.getDobLiveData().setValue(TextViewBindingAdapter.getTextString(ssnField.getEditText()));
    };

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copy then clear under the lock, so the checks below use a stable value while new
            // invalidations can still arrive.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll, for example during construction; a TextInputLayout
        // with no EditText gets no watcher.
        if ((dirty & 1L) != 0L && ssnField.getEditText() != null) {
            // Only the after-change listener is given; the adapter removes the watcher it added on
            // a previous pass instead of stacking a second one.
            TextViewBindingAdapter.setTextWatcher(ssnField.getEditText(), null, null, null, ssnListener);
        }
    }
}
