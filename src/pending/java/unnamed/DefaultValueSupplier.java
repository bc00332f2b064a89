/*
 * Zero-argument function that returns Defaults.VALUE on every call. Its shared INSTANCE is built
 * with arity 0, matching Function0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier extends LambdaBase implements Function0 {
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier(0);

    @Override
    public final Object invoke() {
        return Defaults.VALUE;
    }

    public DefaultValueSupplier(int arity) {
        super(arity);
    }
}
