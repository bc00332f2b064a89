/*
 * Each call wraps the same stored handler in a new EventHandlerSupplier, so applying it twice to
 * one builder adds two suppliers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument function that adds a supplier wrapping the given event handler to a
 * MapEventsBuilder.
 */
public final class EventHandlerAdder extends Lambda implements Function1 {
    public final Events.EventHandler eventHandler;
    
    public EventHandlerAdder(Events.EventHandler eventHandler) {
        super(1);
        this.eventHandler = eventHandler;
    }
    
    @Override
    public final Object invoke(Object p1) {
        // The argument must be a MapEventsBuilder, or the cast throws ClassCastException. The
        // result is always Unit.
        MapEventsBuilder builder = (MapEventsBuilder) p1;
        builder.add(new EventHandlerSupplier(this.eventHandler));
        return Unit.INSTANCE;
    }
}
