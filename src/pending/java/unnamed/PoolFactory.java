/*
 * Zero-argument function whose shared instance returns a new Shapes(0) on each invoke;
 * LazyPoolHolder uses it as its factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PoolFactory extends LambdaBase implements Function0 {
    public static final PoolFactory instance = new PoolFactory(0);

    public PoolFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new Shapes(0);
    }
}
