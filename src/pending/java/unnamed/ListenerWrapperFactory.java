/*
 * Provides a shared one-argument function that casts its argument to a zero-argument function and
 * passes it to Intrinsics.f under the name realListener. It then returns that function wrapped in
 * a new ListenerWrapper; a non-Function0 argument throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListenerWrapperFactory extends Lambda implements Function1
{
    public static final ListenerWrapperFactory INSTANCE = new ListenerWrapperFactory(1);
    
    public ListenerWrapperFactory(final int arity) {
        super(arity);
    }
    
    @Override
    public final Object invoke(final Object listener) {
        final Function0 function0 = (Function0) listener;
        Intrinsics.f(function0, "realListener");
        return new ListenerWrapper(function0);
    }
}
