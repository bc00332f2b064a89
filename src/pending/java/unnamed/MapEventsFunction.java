/*
 * Event-mapping callback that adds one ActionResultEvent for the captured action result, but only
 * when that result is an Outcome.Success; any other outcome adds nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapEventsFunction extends LambdaBase implements Function1 {
    public final ActionEffect.ActionResult state;


    public MapEventsFunction(ActionEffect.ActionResult state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object $this$mapEvents) {
        MapEventsBuilder builder = (MapEventsBuilder) $this$mapEvents;
        // The builder is the lambda's receiver, so a null receiver fails this check before
        // anything is added.
        Intrinsics.checkNotNullParameter(builder, "$this$mapEvents");
        if (this.state.result instanceof Outcome.Success) {
            builder.add(new ActionResultEvent(this.state));
        }
        return Unit.INSTANCE;
    }
}
