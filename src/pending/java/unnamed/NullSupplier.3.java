package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier that always returns null, shared through INSTANCE.
 */
public final class NullSupplier extends LambdaBase implements Function0 {
    public static final NullSupplier INSTANCE = new NullSupplier(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return null;
    }

    public NullSupplier(int arity) {
        super(arity);
    }
}
