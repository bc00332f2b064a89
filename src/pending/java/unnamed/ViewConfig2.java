/*
 * Configuration holding a callback and options copied from a mutable Builder. The no-argument
 * constructor uses a fresh Builder, leaving callback null and options set to ConfigOptions(0).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewConfig2 {
    public final Function0<Unit> callback;
    public final ConfigOptions options;

    public static final class Builder {
        public Function0<Unit> callback;
        public ConfigOptions options = new ConfigOptions(0);
    }

    public ViewConfig2() {
        this(new Builder());
    }

    public ViewConfig2(Builder builder) {
        this.callback = builder.callback;
        this.options = builder.options;
    }
}
