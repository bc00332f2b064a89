/*
 * Deferred scheduling step that, once given a completer, schedules the command on the executor's
 * delegate after the stored delay and unit, wrapped in a CompletingRunnable with the completer,
 * and returns the delegate's ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask implements CompletableScheduledFuture.Scheduler {
   public final long delay;
   public final Runnable command;
   public final TimeUnit unit;
   public final ScheduledExecutor scheduler;

   public ScheduledTask(ScheduledExecutor scheduler, Runnable command, long delay, TimeUnit unit) {
      this.scheduler = scheduler;
      this.command = command;
      this.delay = delay;
      this.unit = unit;
   }

   @Override
   public final ScheduledFuture schedule(CompletableScheduledFuture.Completer completer) {
      ScheduledExecutor executor = this.scheduler;
      return executor.delegate.schedule(new CompletingRunnable(1, executor, this.command, completer), this.delay, this.unit);
   }
}
