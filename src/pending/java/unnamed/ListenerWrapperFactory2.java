/*
 * Kotlin one-argument lambda, shared through the INSTANCE singleton, that wraps a no-argument
 * listener function in a DelegatingChannelListener.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListenerWrapperFactory2 extends Lambda implements Function1 {
    public static final ListenerWrapperFactory2 INSTANCE = new ListenerWrapperFactory2(1);

    public ListenerWrapperFactory2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Function0 function0 = (Function0) obj;
        // A null listener throws here, before any wrapper is created.
        Intrinsics.checkNotNullParameter(function0, "realListener");
        return new DelegatingChannelListener(function0);
    }
}
