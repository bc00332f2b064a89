/*
 * Function reference that adapts a captured kotlinx.coroutines.h receiver's invoke(Throwable)
 * method to Function1. invoke casts its argument to Throwable, passes it to a on the receiver and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThrowableHandlerReference extends FunctionReferenceImpl implements Function1 {
   public ThrowableHandlerReference(Object target) {
      // The method name and JVM signature describe the referenced method, giving the reference its
      // identity.
      super(1, target, kotlinx.coroutines.h.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0);
   }

   @Override
   public final Object invoke(Object o) {
      Throwable cause = (Throwable) o;
      ((kotlinx.coroutines.h) this.receiver).a(cause);
      return Unit.INSTANCE;
   }
}
