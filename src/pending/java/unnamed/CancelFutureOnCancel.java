/*
 * Coroutine cancel handler that cancels the held scheduled future when it is invoked with a
 * non-null cause, and does nothing for a null cause.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import kotlinx.coroutines.CancelHandler;

public final class CancelFutureOnCancel implements CancelHandler {
   public final Future<?> future;

   public CancelFutureOnCancel(ScheduledFuture future) {
      this.future = future;
   }

   @Override
   public final void invoke(Throwable cause) {
      if (cause != null) {
         // Passing false lets a task that is already running finish instead of interrupting its
         // thread.
         this.future.cancel(false);
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CancelFutureOnCancel[");
      builder.append(this.future);
      builder.append(']');
      return builder.toString();
   }
}
