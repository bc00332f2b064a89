package unnamed;

import android.view.View;

import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

/**
 * Abstract binding. A subclass supplies setViewModel, and bottomPanel is fixed at construction.
 */
public abstract class BgCheckAcknowledgeBinding extends ViewDataBinding {
    public static final int NO_ID;

    public final VryOnBoardingBottomPanel bottomPanel;
    public OnboardingViewModel mViewModel;

    static {
        NO_ID = 0;
    }

    public abstract void setViewModel(OnboardingViewModel onboardingViewModel);

    /**
     * The localFieldId argument is passed through to super, with the literal 1 first.
     */
    public BgCheckAcknowledgeBinding(Object localFieldId, View root, VryOnBoardingBottomPanel vryOnBoardingBottomPanel) {
        super(1, root, localFieldId);
        this.bottomPanel = vryOnBoardingBottomPanel;
    }
}
