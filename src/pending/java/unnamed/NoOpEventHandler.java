/*
 * Shared click handler that checks its argument is non-null and otherwise does nothing, returning
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpEventHandler extends LambdaBase implements Function1 {
    /**
     * Single shared instance; the arity 1 passed to the base matches invoke's one argument.
     */
    public static final NoOpEventHandler INSTANCE = new NoOpEventHandler(1);

    @Override
    public final Object invoke(Object obj) {
        ClickEvent clickEvent = (ClickEvent) obj;
        Intrinsics.checkNotNullParameter(clickEvent, "it");
        int defaultValue = EventDefaults.VALUE;
        return Unit.INSTANCE;
    }

    public NoOpEventHandler(int i) {
        super(i);
    }
}
