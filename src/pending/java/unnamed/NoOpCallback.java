/*
 * A zero-argument function that reads a static value, discards it, and returns Unit. It serves as
 * the do-nothing default action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback(0);

    @Override
    public final Object invoke() {
        int marker = InitMarker.VALUE;
        return Unit.INSTANCE;
    }

    public NoOpCallback(int i) {
        super(i);
    }
}
