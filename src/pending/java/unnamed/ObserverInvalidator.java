/*
 * Stateless shared function over ObserverHandle. For a handle whose r0 is true, it calls Y on the
 * handle's node; otherwise it does nothing. It returns Unit in both cases.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObserverInvalidator extends km5 implements Function1 {

    public static final ObserverInvalidator INSTANCE = new ObserverInvalidator(1);

    @Override
    public final Object invoke(Object o) {
        ObserverHandle observeHandle = (ObserverHandle) o;
        g65.f(observeHandle, "it");
        if (observeHandle.r0()) {
            observeHandle.observerNode.Y();
        }
        return Unit.INSTANCE;
    }

    public ObserverInvalidator(int i) {
        super(i);
    }

}
