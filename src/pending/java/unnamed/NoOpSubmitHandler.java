/*
 * Provides a single shared one-argument Kotlin function whose call has no effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Used as the onSubmit default; it ignores its argument and always returns Unit.
 */
public final class NoOpSubmitHandler extends Lambda implements Function1 {
    /**
     * Arity 1 matches Function1, and callers share this instance rather than creating new ones.
     */
    public static final NoOpSubmitHandler INSTANCE = new NoOpSubmitHandler(1);

    public NoOpSubmitHandler(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object p0) {
        return Unit.INSTANCE;
    }
}
