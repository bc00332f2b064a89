/*
 * Default for LocalSeldevelState: each call builds a new SeldevelState from the shared
 * SeldevelStateDefaults instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateFactory extends LambdaBase implements Function0 {
    public static final StateFactory INSTANCE = new StateFactory(0);

    @Override
    public final Object invoke() {
        return new SeldevelState(SeldevelStateDefaults.INSTANCE);
    }

    public StateFactory(int i) {
        super(i);
    }
}
