/*
 * One-argument function that configures an EventMapBuilder: a StateEventHandler over the captured
 * state becomes the default handler, and the state's own event type is mapped to
 * IgnoreEventHandler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventMapperFunction extends LambdaBase implements Function1 {
    public final EventsModel.State eventsState;

    public EventMapperFunction(EventsModel.State eventsState) {
        // 1 is the function's arity.
        super(1);
        this.eventsState = eventsState;
    }

    @Override
    public final Object invoke(Object value) {
        EventMapBuilder builder = (EventMapBuilder) value;
        NullChecks.checkParameter(builder, "$this$mapEvents");
        EventsModel.State state = this.eventsState;
        builder.setDefault(new StateEventHandler(state));
        builder.map(state.eventType, IgnoreEventHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
