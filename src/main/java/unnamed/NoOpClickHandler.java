/*
 * Zero-argument Kotlin function object whose invoke does nothing and returns Unit; the shared
 * INSTANCE is built with arity 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpClickHandler extends Lambda implements Function0 {
    public static final NoOpClickHandler INSTANCE = new NoOpClickHandler(0);

    public NoOpClickHandler(int arity) {
        super(arity);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
