/*
 * Kotlin one-argument function that calls onBackPressed on the object it receives and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Presses back on the given activity. */
public final class BackPressAction extends Lambda implements Function1 {
    /**
     * One shared instance with arity 1; it holds no state, so it can be reused freely.
     */
    public static final BackPressAction instance = new BackPressAction(1);

    public BackPressAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.fragment.app.h atv = (androidx.fragment.app.h) obj;
        Intrinsics.f(atv, "atv");
        atv.onBackPressed();
        return Unit.INSTANCE;
    }
}
