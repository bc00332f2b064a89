/*
 * Abstract data-binding base for the confidential onboarding layout. It exposes the two text input
 * fields, the help text and the bottom panel as final fields, and keeps the OnboardingViewModel
 * variable that a concrete subclass sets. The static bind and inflate methods go through the
 * default binding component and cast the result. The cast succeeds only when the framework's
 * generated binding for that layout extends this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

/**
 * Views of layout/fragment_on_boarding_confidential (fragment on boarding confidential); FragmentOnBoardingConfidentialBinding binds them.
 */
public abstract class SsnBinding extends ViewDataBinding {
    public final TextInputLayout ssnField;
    public final TextInputLayout dobField;
    public final TextView helpButton;
    public final VryOnBoardingBottomPanel bottomPanel;
    /**
     * Returned by getViewModel. Only a subclass's setViewModel writes it, so it stays null until
     * that is called.
     */
    protected OnboardingViewModel mViewModel;

    protected SsnBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout ssnField, TextInputLayout dobField, TextView helpButton, VryOnBoardingBottomPanel bottomPanel) {
        super(bindingComponent, root, localFieldCount);
        this.ssnField = ssnField;
        this.dobField = dobField;
        this.helpButton = helpButton;
        this.bottomPanel = bottomPanel;
    }

    public OnboardingViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(OnboardingViewModel viewModel);

    public static SsnBinding bind(View view) {
        return (SsnBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_on_boarding_confidential);
    }

    public static SsnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (SsnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_on_boarding_confidential, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static SsnBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, null, false);
    }
}
