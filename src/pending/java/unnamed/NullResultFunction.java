/*
 * Shared single-argument function that casts its argument to TypeDescriptor, checks that it is
 * non-null and returns null for every input.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullResultFunction extends LambdaBase implements Function1 {
    public static final NullResultFunction NULL_MAPPER = new NullResultFunction(1);

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a TypeDescriptor fails the cast and throws ClassCastException
        // before the null check runs.
        RuntimeChecks.checkNotNullParameter((TypeDescriptor) obj, "it");
        return null;
    }

    public NullResultFunction(int i) {
        super(i);
    }
}
