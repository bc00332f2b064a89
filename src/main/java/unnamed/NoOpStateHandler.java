/*
 * One-argument Kotlin function object that discards its argument and returns Unit; the shared
 * INSTANCE is built with arity 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpStateHandler extends Lambda implements Function1 {
    public static final NoOpStateHandler INSTANCE = new NoOpStateHandler(1);

    public NoOpStateHandler(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object p0) {
        return Unit.INSTANCE;
    }
}
