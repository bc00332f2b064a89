/*
 * Adapts a value consumer to a one-argument function returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitConsumerAction extends Lambda implements Function1 {
    public final ValueConsumer consumer;

    public UnitConsumerAction(ValueConsumer consumer) {
        super(1);
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument goes to the consumer unchanged, and the result is always Unit.
        this.consumer.accept(obj);
        return Unit.INSTANCE;
    }
}
