/*
 * Zero-argument function that builds a new state object from the value currently held.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyStateProvider extends Lambda implements Function0 {
    public final ReadableValue<Function1<StateBuilder, Unit>> stateProvider;

    public LazyStateProvider(MutableValue validValue) {
        super(0);
        this.stateProvider = validValue;
    }

    @Override
    public final Object invoke() {
        // The value is read on each call, so later changes to it show up in the next result.
        Function1<StateBuilder, Unit> value = this.stateProvider.getValue();
        return new BuiltState(value);
    }
}
