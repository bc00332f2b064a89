/*
 * Given the hosting FragmentActivity, registers a listener for the "makeYourWayOnboarding" key on
 * the activity's fragment manager. Results are handled by a ResultRouter built with 0, the
 * fragment and the activity. It returns Unit.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Registers the onboarding flow result listener on the hosting activity.
 */
public final class OnboardingResultRegistrar extends LambdaBase implements Function1 {
    public final ProfileDashboardFragment fragment;

    public OnboardingResultRegistrar(ProfileDashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        FragmentActivity activity = (FragmentActivity) arg;
        Intrinsics.f(activity, "it");
        // Tying the listener to the fragment's view lifecycle owner drops it when the view is
        // destroyed. getViewLifecycleOwner throws if the fragment has no view at call time.
        activity.getSupportFragmentManager().setFragmentResultListener("makeYourWayOnboarding",
                this.fragment.getViewLifecycleOwner(),
                new ResultRouter(0, this.fragment, activity));
        return Unit.INSTANCE;
    }
}
