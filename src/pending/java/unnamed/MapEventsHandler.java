/*
 * Function1 run against an EventMapper. It adds one MappedEvent that wraps the stored state event,
 * but only when that event's state is RequestState.Ready.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adds a mapped event when the event's state is ready.
 */
public final class MapEventsHandler extends LambdaBase implements Function1 {
    public final EventTypes.StateEvent event;

    @Override
    public final Object invoke(Object arg) {
        EventMapper $this$mapEvents = (EventMapper) arg;
        g65.f($this$mapEvents, "$this$mapEvents");
        EventTypes.StateEvent it = this.event;
        // Any other state adds nothing, so each call adds at most one event.
        if (it.state instanceof RequestState.Ready) {
            $this$mapEvents.add(new MappedEvent(it));
        }

        return Unit.INSTANCE;
    }

    public MapEventsHandler(EventTypes.StateEvent event) {
        super(1);
        this.event = event;
    }
}
