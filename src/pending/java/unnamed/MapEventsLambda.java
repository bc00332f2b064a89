/*
 * Function applied to an EventCollector that adds one MapEventAction for the stored entry when the
 * entry's value is a ValueKind.Mapped, adds nothing otherwise, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapEventsLambda extends LambdaBase implements Function1 {
    public final EventHolder.Entry event;

    public MapEventsLambda(EventHolder.Entry event) {
        super(1);
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        EventCollector collector = (EventCollector) obj;
        Intrinsics.f(collector, "$this$mapEvents");
        if (event.value instanceof ValueKind.Mapped) {
            collector.add(new MapEventAction(event));
        }
        return Unit.INSTANCE;
    }
}
