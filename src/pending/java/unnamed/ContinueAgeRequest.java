/*
 * Single stateless function that gives a FragmentActivity's support fragment manager a bundle with
 * "action" set to "continue", under the key "ageRequest".
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinueAgeRequest extends LambdaBase implements Function1 {
    public static final ContinueAgeRequest INSTANCE = new ContinueAgeRequest(1);

    public ContinueAgeRequest(int i) {
        super(i);
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object object0) {
        // The cast runs before the null check, so a wrong type fails with ClassCastException,
        // while null fails the check named "atv".
        FragmentActivity activity = (FragmentActivity) object0;
        Intrinsics.checkNotNullParameter(activity, "atv");
        activity.getSupportFragmentManager().n0(BundleFactory.bundleOf(new Pair<>("action", "continue")), "ageRequest");
        return Unit.INSTANCE;
    }
}
