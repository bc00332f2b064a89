/*
 * A predicate that reports whether a given EventListener equals the listener captured at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyEqualsPredicate extends LambdaBase implements Function1 {

    public final EventListener original;

    public KeyEqualsPredicate(EventListener original) {
        super(1);
        this.original = original;
    }

    @Override public final Object invoke(Object obj) {
        EventListener listener = (EventListener) obj;
        // A null listener is rejected before the comparison.
        Checks.checkNotNullParameter(listener, "it");
        return Checks.areEqual(listener, original);
    }
}
