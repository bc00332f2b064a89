package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier that always returns null; reuse INSTANCE.
 */
public final class NullSupplier extends LambdaBase implements Function0<HeldValue> {

    public static final NullSupplier INSTANCE = new NullSupplier(0);

    public NullSupplier(int arity) {
        super(arity);
    }

    @Override
    public final HeldValue invoke() {
        return null;
    }
}
