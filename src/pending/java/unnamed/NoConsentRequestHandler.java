package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single shared instance. It takes the activity and always returns Unit.
 */
public final class NoConsentRequestHandler extends Lambda implements Function1 {
    public static final NoConsentRequestHandler INSTANCE;

    static {
        INSTANCE = new NoConsentRequestHandler(1);
    }

    @Override
    public final Object invoke(final Object o) {
        final androidx.fragment.app.h activity = (androidx.fragment.app.h)o;
        Intrinsics.checkNotNullParameter(activity, "atv");

        // Hands the pair action=continue, together with the key "noConsentRequest", to the
        // activity's support fragment manager.
        activity.getSupportFragmentManager().n0(mt0.b(new Pair<String, String>("action", "continue")), "noConsentRequest");

        return Unit.INSTANCE;
    }

    public NoConsentRequestHandler(final int arity) {
        super(arity);
    }
}
