/*
 * Holds the arguments of a fixed-delay schedule until a completer is given; addCompleter then
 * wraps the task with that completer and schedules it on the executor.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedDelayTask implements DelegatingFuture.Resolver {
    public final DelegatingExecutor scheduler;
    public final Runnable task;
    public final long initialDelay;
    public final long delay;
    public final TimeUnit unit;

    public FixedDelayTask(DelegatingExecutor scheduler, Runnable task, long initialDelay, long delay, TimeUnit unit) {
        this.scheduler = scheduler;
        this.task = task;
        this.initialDelay = initialDelay;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture addCompleter(DelegatingFuture.Completer completer) {
        DelegatingExecutor executor = this.scheduler;
        executor.getClass();
        ScheduledTask scheduledTask = new ScheduledTask(1, executor, this.task, completer);
        // Runs first after initialDelay, then waits delay between the end of one run and the start
        // of the next, measured in unit.
        return executor.scheduledExecutor.scheduleWithFixedDelay(scheduledTask, this.initialDelay, this.delay, this.unit);
    }
}
