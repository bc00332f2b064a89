/*
 * Holds a reset action and a ConfigState copied from a Builder. copy() gives a new Builder seeded
 * with both, so a changed variant can be built without altering this one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateConfig {
    public final Function0<Unit> onReset;
    public final ConfigState state;

    public static final class Builder {
        public Function0<Unit> onReset = EmptyUnitAction.INSTANCE;
        /**
         * The defaults are a no-op reset action and ConfigState(0).
         */
        public ConfigState state = new ConfigState(0);

        /**
         * Replaces the state with whatever the function returns for the current state.
         */
        public final void update(Function1 function1) {
            this.state = (ConfigState) function1.invoke(this.state);
        }
    }

    public StateConfig(Builder builder) {
        this.onReset = builder.onReset;
        this.state = builder.state;
    }

    public final Builder copy() {
        Builder builder = new Builder();
        builder.onReset = this.onReset;
        builder.state = this.state;
        return builder;
    }

    public StateConfig() {
        this(new Builder());
    }
}
