/*
 * Acts as a one-argument Kotlin callback that reacts to a profile completion value by checking the
 * onboarding activity's prerequisites from its view model. When the prerequisites are unknown or
 * complete, it builds the profile steps, but only if none exist yet. Otherwise it adds a buffer
 * step. It always returns Unit.
 */
package unnamed;

import com.quavora.veryable.features.onboarding.OnBoardingActivity;
import com.quavora.veryable.models.onboarding.Prereqs;
import com.quavora.veryable.models.onboarding.ProfileCompletion;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OnBoardingCompletionHandler extends Lambda implements Function1 {
    public final OnBoardingActivity activity;

    public OnBoardingCompletionHandler(OnBoardingActivity onBoardingActivity) {
        super(1);
        this.activity = onBoardingActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object completion) {
        // A null completion does nothing. A non-null value that is not a ProfileCompletion throws
        // ClassCastException.
        if (((ProfileCompletion) completion) != null) {
            int defaultValue = OnBoardingActivity.DEFAULT_VALUE;
            OnBoardingActivity onBoardingActivity = this.activity;
            Prereqs value = onBoardingActivity.getViewModel().prereqs.getValue();
            // A prereqs value that has not loaded yet (null) is treated the same as completed
            // requirements.
            if (value == null || value.getHasCompletedReqs()) {
                // Repeated emissions therefore never rebuild the steps once the list holds any.
                if (onBoardingActivity.steps.isEmpty()) {
                    onBoardingActivity.buildProfileSteps();
                }
            } else {
                onBoardingActivity.addBufferStep();
            }
        }
        return Unit.INSTANCE;
    }
}
