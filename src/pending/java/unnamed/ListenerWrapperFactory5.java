/*
 * A shared function that takes a no-argument callback and returns a new ListenerWrapper around it
 * on each call; a null callback fails the parameter check.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListenerWrapperFactory5 extends Lambda implements Function1 {
    public static final ListenerWrapperFactory5 INSTANCE = new ListenerWrapperFactory5(1);

    public ListenerWrapperFactory5(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object listener) {
        Function0 realListener = (Function0) listener;
        Intrinsics.checkNotNullParameter(realListener, "realListener");
        return new ListenerWrapper(realListener);
    }
}
