/*
 * Shared one-argument callback that unboxes a Boolean argument and returns Unit. The single
 * INSTANCE is created once with arity 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBooleanCallback extends LambdaBase implements Function1 {
    public static final NoOpBooleanCallback INSTANCE;

    static {
        NoOpBooleanCallback callback = new NoOpBooleanCallback(1);
        INSTANCE = callback;
    }

    @Override
    public final Object invoke(Object booleanVal) {
        ((Boolean) booleanVal).booleanValue();
        return Unit.INSTANCE;
    }

    public NoOpBooleanCallback(int arity) {
        super(arity);
    }
}
