/*
 * A zero-argument function that returns the shared EmptyValue.INSTANCE on every call. INSTANCE is
 * the single factory, built with arity 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EmptyFactory extends LambdaBase implements Function0
{
    public static final EmptyFactory INSTANCE;
    
    public EmptyFactory(final int arity) {
        super(arity);
    }
    
    @Override
    public final Object invoke() {
        return EmptyValue.INSTANCE;
    }
    
    static {
        INSTANCE = new EmptyFactory(0);
    }
}
