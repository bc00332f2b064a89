/*
 * Abstract view holder for the middle initial onboarding page. It keeps one final field per view
 * with an id, plus an OnboardingViewModel variable whose setter is left abstract for a concrete
 * subclass. The static helpers return the concrete binding that the runtime creates for this
 * layout, cast to this base type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

/**
 * Views of layout/fragment_onboarding_middle_initial (the middle initial page).
 */
public abstract class FragmentOnboardingMiddleInitialBindingBase extends ViewDataBinding {
    public final VryOnBoardingBottomPanel bottomPanel;
    public final CheckBox lockCheckBox;
    public final TextInputLayout inputLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView lockedButtonText;
    public final TextView textError;

    protected FragmentOnboardingMiddleInitialBindingBase(Object bindingComponent, View root, VryOnBoardingBottomPanel bottomPanel, CheckBox lockCheckBox, TextInputLayout inputLayout, TextView titleText, TextView subtitleText, TextView lockedButtonText, TextView textError) {
        // The 3 reserves three observed-field slots, so a subclass can register listeners on up to
        // three observable values.
        super(bindingComponent, root, 3);
        this.bottomPanel = bottomPanel;
        this.lockCheckBox = lockCheckBox;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.lockedButtonText = lockedButtonText;
        this.textError = textError;
    }

    /**
     * Nothing in this class reads or writes it. It is public, so whoever holds the binding can see
     * it.
     */
    public OnboardingViewModel viewModel;

    public abstract void setViewModel(OnboardingViewModel viewModel);

    public static FragmentOnboardingMiddleInitialBindingBase bind(View view) {
        // The view must be the root of an inflated fragment_onboarding_middle_initial layout. The
        // runtime's result is cast down from ViewDataBinding.
        return (FragmentOnboardingMiddleInitialBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboarding_middle_initial);
    }

    public static FragmentOnboardingMiddleInitialBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Only this three-argument overload exists here, so callers always choose the parent and
        // the attach flag.
        return (FragmentOnboardingMiddleInitialBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_middle_initial, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
