package unnamed;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

/**
 * Abstract binding. A subclass supplies setViewModel, and the bottom panel is fixed at construction.
 */
public abstract class BgCheckAcknowledgeBinding extends ViewDataBinding {
    public static final int NO_ID;

    public final VryOnBoardingBottomPanel onboardingBottomPanel;
    public OnboardingViewModel viewModel;

    static {
        NO_ID = 0;
    }

    public abstract void setViewModel(OnboardingViewModel onboardingViewModel);

    public OnboardingViewModel getViewModel() {
        return viewModel;
    }

    /**
     * One local field is observed (the view model's tax id live data).
     */
    public BgCheckAcknowledgeBinding(Object bindingComponent, View root, VryOnBoardingBottomPanel vryOnBoardingBottomPanel) {
        super(bindingComponent, root, 1);
        this.onboardingBottomPanel = vryOnBoardingBottomPanel;
    }

    public static BgCheckAcknowledgeBinding bind(View view) {
        return (BgCheckAcknowledgeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bg_check_acknowledge);
    }
}
