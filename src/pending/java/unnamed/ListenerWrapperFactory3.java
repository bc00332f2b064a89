/*
 * Wraps a no-argument function in a new ListenerWrapper, through one shared instance. A new
 * wrapper is built on every call, so two calls with the same function give distinct wrappers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListenerWrapperFactory3 extends LambdaBase implements Function1 {
    public static final ListenerWrapperFactory3 instance = new ListenerWrapperFactory3(1);

    @Override
    public final Object invoke(Object obj) {
        Function0 function0 = (Function0) obj;
        Intrinsics.f(function0, "realListener");
        return new ListenerWrapper(function0);
    }

    public ListenerWrapperFactory3(int i) {
        super(i);
    }
}
