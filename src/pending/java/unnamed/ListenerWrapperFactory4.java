/*
 * A shared stateless function that wraps any Function0 listener in a new ListenerWrapper, built
 * with a second argument of 0. Each call returns a separate wrapper.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListenerWrapperFactory4 extends LambdaBase implements Function1 {
   public static final ListenerWrapperFactory4 INSTANCE = new ListenerWrapperFactory4(1);

   public ListenerWrapperFactory4(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      // A value that is not a Function0 throws ClassCastException.
      Function0 listener = (Function0)value;
      g65.f(listener, "realListener");
      return new ListenerWrapper(listener, 0);
   }
}
