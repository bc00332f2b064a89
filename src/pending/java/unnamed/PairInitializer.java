/*
 * A deferred function that, on each invoke, builds a new target pair event from the first and
 * second values of the stored source pair event, so repeated calls return distinct objects.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PairInitializer extends BaseLambda implements Function0 {
    public final SourceEvents.PairEvent event;

    public PairInitializer(final SourceEvents.PairEvent event) {
        super(0);
        this.event = event;
    }

    @Override
    public final Object invoke() {
        return new TargetEvents.PairEvent(this.event.first, this.event.second);
    }
}
