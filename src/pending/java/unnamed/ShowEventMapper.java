/*
 * Single-argument lambda applied to an EventCollector. It adds one EffectEventFactory for the
 * effect it holds only when that effect's result is an OperationResult.Failure; any other result
 * adds nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowEventMapper extends LambdaBase implements Function1 {
    public final ActionEffect.RequestCompleted effect;

    public ShowEventMapper(ActionEffect.RequestCompleted effect) {
        super(1);
        this.effect = effect;
    }

    @Override
    public final Object invoke(Object obj) {
        EventCollector mapEvents = (EventCollector) obj;
        Intrinsics.f(mapEvents, "$this$mapEvents");
        if (this.effect.result instanceof OperationResult.Failure) {
            mapEvents.add(new EffectEventFactory(this.effect));
        }
        return Unit.INSTANCE;
    }
}
