/*
 * One-argument Kotlin function object that ignores its argument and returns Unit; the shared
 * INSTANCE is built with arity 1, matching invoke(Object).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpHeaderActionHandler extends Lambda implements Function1 {
    public static final NoOpHeaderActionHandler INSTANCE = new NoOpHeaderActionHandler(1);

    public NoOpHeaderActionHandler(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object p0) {
        return Unit.INSTANCE;
    }
}
