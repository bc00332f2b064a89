/*
 * Zero-argument function that does nothing and returns Unit on every call. Its shared INSTANCE is
 * created with arity 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitSupplier2 extends LambdaBase implements Function0 {
    public static final NoOpUnitSupplier2 INSTANCE = new NoOpUnitSupplier2(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpUnitSupplier2(int arity) {
        super(arity);
    }
}
