/*
 * Zero-argument function bound to a StatusTracker that yields null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullResultLambda extends Lambda implements Function0 {
    public final StatusTracker owner;

    public NullResultLambda(StatusTracker owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The getClass call throws NullPointerException when owner is null; otherwise the result
        // is always null.
        this.owner.getClass();
        return null;
    }
}
