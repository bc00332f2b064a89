/*
 * Singleton one-argument function that, given a FragmentActivity, posts a fragment result keyed
 * "noConsentRequest" with action "continue" through the activity's support fragment manager, then
 * returns Unit.
 */
package unnamed;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoConsentRequestHandler extends Lambda implements Function1 {
    public static final NoConsentRequestHandler INSTANCE;

    static {
        // Arity 1 matches the single activity argument that invoke expects.
        INSTANCE = new NoConsentRequestHandler(1);
    }

    @Override
    public final Object invoke(final Object o) {
        final FragmentActivity activity = (FragmentActivity) o;
        // A null activity throws here, while a non-activity argument has already failed the cast
        // above.
        Intrinsics.checkNotNullParameter(activity, "atv");

        activity.getSupportFragmentManager().setFragmentResult("noConsentRequest", BundleKt.bundleOf(new Pair<String, String>("action", "continue")));

        return Unit.INSTANCE;
    }

    public NoConsentRequestHandler(final int arity) {
        super(arity);
    }
}
