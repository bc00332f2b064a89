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
    public final VryOnBoardingBottomPanel view9;
    public final CheckBox view4;
    public final TextInputLayout view5;
    public final TextView view1;
    public final TextView view2;
    public final TextView view3;
    public final TextView view8;

    protected FragmentOnboardingMiddleInitialBindingBase(Object bindingComponent, View root, VryOnBoardingBottomPanel view9, CheckBox view4, TextInputLayout view5, TextView view1, TextView view2, TextView view3, TextView view8) {
        super(bindingComponent, root, 0);
        this.view9 = view9;
        this.view4 = view4;
        this.view5 = view5;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view8 = view8;
    }

    public OnboardingViewModel viewModel;

    public abstract void setViewModel(OnboardingViewModel viewModel);

    public static FragmentOnboardingMiddleInitialBindingBase bind(View view) {
        return (FragmentOnboardingMiddleInitialBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboarding_middle_initial);
    }

    public static FragmentOnboardingMiddleInitialBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentOnboardingMiddleInitialBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_middle_initial, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
