/*
 * Zero-argument Kotlin function object that returns the boxed Boolean.TRUE, shared through the
 * single INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function which always returns true.
 */
public final class ConstantTrueFunction extends LambdaBase implements Function0 {
    /**
     * Arity 0 matches Function0.
     */
    public static final ConstantTrueFunction INSTANCE = new ConstantTrueFunction(0);

    public ConstantTrueFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
