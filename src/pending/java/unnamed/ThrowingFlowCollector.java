/*
 * Collector whose emit never returns: every call throws the captured error unwrapped, and a null
 * error gives a NullPointerException.
 */
package unnamed;

import kotlin.Unit;

public final class ThrowingFlowCollector implements wz3<Object> {
   public final Throwable error;

   public ThrowingFlowCollector(Throwable error) {
      this.error = error;
   }

   @Override
   public final Object emit(Object value, b32<? super Unit> continuation) {
      throw sneakyThrow(this.error);
   }

   /**
    * The unchecked cast to T lets a checked Throwable escape without a throws clause. The
    * RuntimeException return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
