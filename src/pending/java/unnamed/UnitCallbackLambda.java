/*
 * Text callback that casts its argument to String but does not use the value. It asks the fragment
 * to update its next-button state and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitCallbackLambda extends LambdaBase implements Function1 {
    public final OnBoardingConfidentialFragment fragment;

    public UnitCallbackLambda(final OnBoardingConfidentialFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final String text = (String) o;
        OnBoardingConfidentialFragment.updateNextButtonState(fragment);
        return Unit.INSTANCE;
    }
}
