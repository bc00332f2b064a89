/*
 * Provides one shared zero-argument Kotlin function whose result is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier that always returns null, shared through INSTANCE.
 */
public final class NullDefaultStateSupplier extends LambdaBase implements Function0 {
    /**
     * Arity 0 matches Function0, and since invoke holds no state, one instance serves every
     * caller.
     */
    public static final NullDefaultStateSupplier INSTANCE = new NullDefaultStateSupplier(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return null;
    }

    public NullDefaultStateSupplier(int arity) {
        super(arity);
    }
}
