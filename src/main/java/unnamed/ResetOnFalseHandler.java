/*
 * One-argument callback bound to an onboarding fragment that refreshes the fragment's next button
 * when its view model's enabled state is exactly FALSE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ResetOnFalseHandler extends Lambda implements Function1 {
    public final OnBoardingMiddleInitialFragment owner;

    public ResetOnFalseHandler(OnBoardingMiddleInitialFragment onBoardingMiddleInitialFragment) {
        super(1);
        this.owner = onBoardingMiddleInitialFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-String argument fails this cast with ClassCastException before the state is
        // checked.
        String str = (String) o;
        OnBoardingMiddleInitialFragment onBoardingMiddleInitialFragment = this.owner;
        // Comparing against Boolean.FALSE means a null or TRUE state leaves the button untouched.
        if (Intrinsics.areEqual(onBoardingMiddleInitialFragment.getViewModel().enabledState.getValue(), Boolean.FALSE)) {
            OnBoardingMiddleInitialFragment.updateNextButton(onBoardingMiddleInitialFragment);
        }
        return Unit.INSTANCE;
    }
}
