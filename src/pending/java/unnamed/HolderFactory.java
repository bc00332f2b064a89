/*
 * Singleton zero-argument function that returns a new ValueHolder(0) on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HolderFactory extends Lambda implements Function0 {
    public static final HolderFactory INSTANCE = new HolderFactory(0);

    public HolderFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new ValueHolder(0);
    }
}
