/*
 * Provides one shared zero-argument function typed to HeldValue that yields null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier that always returns null; reuse INSTANCE.
 */
public final class NullHeldValueSupplier extends LambdaBase implements Function0<HeldValue> {

    /**
     * Arity 0 matches Function0, and the generic type only fixes the declared result.
     */
    public static final NullHeldValueSupplier INSTANCE = new NullHeldValueSupplier(0);

    public NullHeldValueSupplier(int arity) {
        super(arity);
    }

    @Override
    public final HeldValue invoke() {
        return null;
    }
}
