/*
 * Abstract data-binding base for the tax form info review layout. It holds the submit area, the
 * action button, the onboarding bottom panel and the OnboardingViewModel variable. The generated
 * subclass supplies the views through the constructor and implements setViewModel. Callers get an
 * instance through bind or inflate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

/**
 * Views of layout/fragment_tax_form_info_review (fragment tax form info review); FragmentTaxFormInfoReviewBinding binds them.
 */
public abstract class OnboardingBinding extends ViewDataBinding {
    public final LinearLayout submitArea;
    public final VryActionButton actionButton;
    public final VryOnBoardingBottomPanel navigationButtons;
    /**
     * Null until a view model is set through the subclass's setViewModel; getViewModel returns it
     * as is.
     */
    protected OnboardingViewModel mViewModel;

    protected OnboardingBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout submitArea, VryActionButton actionButton, VryOnBoardingBottomPanel navigationButtons) {
        super(bindingComponent, root, localFieldCount);
        this.submitArea = submitArea;
        this.actionButton = actionButton;
        this.navigationButtons = navigationButtons;
    }

    public OnboardingViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(OnboardingViewModel viewModel);

    public static OnboardingBinding bind(View view) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // fragment_tax_form_info_review.
        return (OnboardingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tax_form_info_review);
    }

    public static OnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates through data binding, so the result is the binding generated for that layout;
        // with attachToParent true the root is added to parent.
        return (OnboardingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_form_info_review, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static OnboardingBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against one, and the
        // caller must add the root view itself.
        return inflate(inflater, null, false);
    }
}
