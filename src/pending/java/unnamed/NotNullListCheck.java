/*
 * Singleton one-argument function that casts its argument to List, passes it to g65.f with the
 * name "it", and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotNullListCheck extends km5 implements Function1 {
   public static final NotNullListCheck INSTANCE = new NotNullListCheck(1);

   public NotNullListCheck(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o) {
      g65.f((List)o, "it");
      return Unit.INSTANCE;
   }
}
