/*
 * Immutable pair of a click callback and a layout config, copied from a Builder. The Builder
 * defaults to the no-op handler and LayoutConfig(0), which is what the no-argument constructor
 * uses.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventHandlerConfig {
    public final Function1<ClickEvent, Unit> callback;
    public final LayoutConfig config;

    public EventHandlerConfig() {
        this(new Builder());
    }

    public EventHandlerConfig(Builder builder) {
        this.callback = (Function1<ClickEvent, Unit>) builder.callback;
        this.config = builder.config;
    }

    public static final class Builder {
        public Function1<? super ClickEvent, Unit> callback = NoOpEventHandler.INSTANCE;
        public LayoutConfig config = new LayoutConfig(0);
    }
}
