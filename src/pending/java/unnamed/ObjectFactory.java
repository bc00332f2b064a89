/*
 * A zero-argument function that builds a fresh DefaultValue(0) on every call, unlike
 * EmptyFactory's shared value. INSTANCE is the single factory, built with arity 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ObjectFactory extends LambdaBase implements Function0
{
    public static final ObjectFactory INSTANCE;
    
    public ObjectFactory(final int arity) {
        super(arity);
    }
    
    @Override
    public final Object invoke() {
        return new DefaultValue(0);
    }
    
    static {
        INSTANCE = new ObjectFactory(0);
    }
}
