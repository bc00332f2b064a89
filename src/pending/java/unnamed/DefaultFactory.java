/*
 * A zero-argument factory that returns a new Typography on each call. Defaults6 uses its INSTANCE
 * as the fallback for a composition-local holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultFactory extends LambdaBase implements Function0 {
    public static final DefaultFactory INSTANCE = new DefaultFactory(0);

    public DefaultFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new Typography();
    }
}
