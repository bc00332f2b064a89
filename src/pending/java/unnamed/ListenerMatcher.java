/*
 * Predicate used to remove listeners: called with one argument, it returns whether that argument
 * equals the held listener, with null handled by Intrinsics.areEqual.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListenerMatcher extends Lambda implements Function1 {
   public final FayeListener listener;

   public ListenerMatcher(FayeListener listener) {
      super(1);
      this.listener = listener;
   }

   @Override
   public final Object invoke(Object other) {
      return Intrinsics.areEqual((FayeListener)other, this.listener);
   }
}
