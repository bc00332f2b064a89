/*
 * Runs Rx-style tasks on a plain Executor and returns Disposable handles that cancel them. Direct,
 * delayed and periodic calls use the executor's own future or scheduling support when it is an
 * ExecutorService or ScheduledExecutorService. Otherwise a delay runs on the shared helper
 * scheduler and then hops onto the executor. Workers queue their tasks and run them one after
 * another in a single drain guarded by a wip counter. When the executor rejects a submission, the
 * error goes to RxJavaPlugins.onError and the caller gets EmptyDisposable.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecutorScheduler extends Scheduler {
    /**
     * The timer used for delays when the executor cannot schedule them itself.
     */
    public static final Scheduler helperScheduler = Schedulers.helper;
    public final Executor executor;
    /**
     * Chooses interrupting ThreadRunnable tasks over flag-only CancellableRunnable ones; the
     * constructor sets it to false.
     */
    public final boolean interruptOnCancel;

    public ExecutorScheduler(Executor executor) {
        this.executor = executor;
        this.interruptOnCancel = false;
    }

    @Override
    public final Worker createWorker() {
        boolean tracking = this.interruptOnCancel;
        return new ExecutorWorker(executor, tracking);
    }

    @Override
    public final Disposable scheduleDirect(Runnable run) {
        Executor target = this.executor;
        ObjectHelper.requireNonNull(run, "run is null");
        try {
            if (target instanceof ExecutorService) {
                ScheduledRunnable task = new ScheduledRunnable(run);
                task.setFuture(((ExecutorService) target).submit(task));
                return task;
            }
            if (this.interruptOnCancel) {
                ExecutorWorker.ThreadRunnable task = new ExecutorWorker.ThreadRunnable(run, (CompositeDisposable) null);
                target.execute(task);
                return task;
            }
            // A plain executor returns no handle, so cancellation is a flag the task checks before
            // it starts.
            ExecutorWorker.CancellableRunnable task = new ExecutorWorker.CancellableRunnable(run);
            target.execute(task);
            return task;
        } catch (RejectedExecutionException e) {
            RxJavaPlugins.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public final Disposable scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
        ObjectHelper.requireNonNull(run, "run is null");
        Executor target = this.executor;
        if (target instanceof ScheduledExecutorService) {
            try {
                ScheduledRunnable task = new ScheduledRunnable(run);
                task.setFuture(((ScheduledExecutorService) target).schedule(task, delay, unit));
                return task;
            } catch (RejectedExecutionException e) {
                RxJavaPlugins.onError(e);
                return EmptyDisposable.INSTANCE;
            }
        }
        // Fallback path: the helper scheduler waits out the delay, then ExecutorDelayTask
        // resubmits through scheduleDirect. The returned runnable's first slot holds the timer and
        // its second slot holds the later direct submission, so disposing it releases both.
        DisposableRunnable decoratedRun = new DisposableRunnable(run);
        ExecutorDelayTask delayTask = new ExecutorDelayTask(decoratedRun);
        Disposable delayed = helperScheduler.scheduleDelayed(delayTask, delay, unit);
        DisposableHelper.replace(decoratedRun.firstDisposable, delayed);
        return decoratedRun;
    }

    @Override
    public final Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
        Executor target = this.executor;
        if (target instanceof ScheduledExecutorService) {
            ObjectHelper.requireNonNull(run, "run is null");
            try {
                ScheduledPeriodicRunnable task = new ScheduledPeriodicRunnable(run);
                task.setFuture(((ScheduledExecutorService) target).scheduleAtFixedRate(task, initialDelay, period, unit));
                return task;
            } catch (RejectedExecutionException e) {
                RxJavaPlugins.onError(e);
                return EmptyDisposable.INSTANCE;
            }
        }
        // An executor that cannot schedule falls back to the base Scheduler's periodic handling.
        return super.schedulePeriodically(run, initialDelay, period, unit);
    }

    public final class ExecutorDelayTask implements Runnable {
        public final DisposableRunnable delayedTask;

        public ExecutorDelayTask(DisposableRunnable delayedTask) {
            this.delayedTask = delayedTask;
        }

        @Override
        public final void run() {
            // Runs on the helper once the delay ends; the direct submission's handle goes into the
            // second slot so a later dispose can reach it.
            DisposableHelper.replace(this.delayedTask.secondDisposable, ExecutorScheduler.this.scheduleDirect(this.delayedTask));
        }
    }

    /**
     * Holds the task until it runs or is disposed; a null reference means one of those has already
     * happened.
     */
    public static final class DisposableRunnable extends AtomicReference<Runnable> implements Runnable, Disposable {
        public final SequentialDisposable firstDisposable;
        public final SequentialDisposable secondDisposable;

        public DisposableRunnable(Runnable run) {
            super(run);
            this.firstDisposable = new SequentialDisposable();
            this.secondDisposable = new SequentialDisposable();
        }

        @Override
        public final void dispose() {
            // getAndSet(null) lets only the first dispose release the slots, and a dispose that
            // comes after run has finished does nothing.
            if (this.getAndSet(null) != null) {
                DisposableHelper.dispose(this.firstDisposable);
                DisposableHelper.dispose(this.secondDisposable);
            }
        }

        @Override
        public final void run() {
            Runnable task = this.get();
            if (task != null) {
                try {
                    task.run();
                } finally {
                    // After running, the task reference is cleared and both slots are set to
                    // DISPOSED without calling dispose on what they held.
                    this.lazySet(null);
                    this.firstDisposable.lazySet(DisposableHelper.DISPOSED);
                    this.secondDisposable.lazySet(DisposableHelper.DISPOSED);
                }
            }
        }
    }

    /**
     * A serial worker: tasks go into a queue, and a single drain runs them in order on the
     * executor; the drain is started by whichever schedule call moves wip up from 0.
     */
    public static final class ExecutorWorker extends Worker implements Runnable {
        public volatile boolean disposed;
        /**
         * Counts schedule calls the drain has not yet accounted for; a nonzero value means a drain
         * is running or has been submitted.
         */
        public final AtomicInteger wip;
        public final CompositeDisposable tasks;
        public final Executor executor;
        public final SpscLinkedArrayQueue<Runnable> queue;
        public final boolean tracking;

        public ExecutorWorker(Executor executor, boolean tracking) {
            this.wip = new AtomicInteger();
            this.tasks = new CompositeDisposable();

            this.executor = executor;
            this.queue = new SpscLinkedArrayQueue<>();
            this.tracking = tracking;
        }

        @Override
        public final Disposable schedule(Runnable run) {
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            ObjectHelper.requireNonNull(run, "run is null");
            Disposable task;
            if (this.tracking) {
                // A tracked task joins the worker's composite, so disposing the worker reaches it.
                task = new ThreadRunnable(run, this.tasks);
                this.tasks.add(task);
            } else {
                task = new CancellableRunnable(run);
            }
            // The queue is single-producer, so this lock serializes offers from concurrent
            // schedule calls; the drain polls without taking it.
            synchronized (this.queue) {
                ((SpscLinkedArrayQueue) this.queue).offer(task);
            }
            // Only the call that lifts wip from 0 submits the drain; later calls just raise the
            // count for the running drain to notice.
            if (this.wip.getAndIncrement() == 0) {
                try {
                    this.executor.execute(this);
                } catch (RejectedExecutionException e) {
                    // A rejected drain leaves the worker unusable: it is marked disposed and its
                    // queued tasks are dropped.
                    this.disposed = true;
                    this.queue.clear();
                    RxJavaPlugins.onError(e);
                    return EmptyDisposable.INSTANCE;
                }
            }
            return task;
        }

        @Override
        public final Disposable scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
            // A delay of zero or less goes straight onto the serial queue.
            if (delay <= 0L) {
                return this.schedule(run);
            }
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            SequentialDisposable first = new SequentialDisposable();
            // timeoutRef is the handle returned to the caller. It first holds first, which is
            // later given the timed task, so disposing it cancels the timer. When the timer fires,
            // WorkerTask puts the queued task's handle into timeoutRef instead.
            SequentialDisposable timeoutRef = new SequentialDisposable(first);
            ObjectHelper.requireNonNull(run, "run is null");
            TrackedScheduledRunnable task = new TrackedScheduledRunnable(new WorkerTask(timeoutRef, run), this.tasks);
            this.tasks.add(task);
            Executor target = this.executor;
            if (target instanceof ScheduledExecutorService) {
                try {
                    task.setFuture(((ScheduledExecutorService) target).schedule((Callable) task, delay, unit));
                } catch (RejectedExecutionException e) {
                    this.disposed = true;
                    RxJavaPlugins.onError(e);
                    return EmptyDisposable.INSTANCE;
                }
            } else {
                // Without native scheduling the helper scheduler times the delay, and its handle
                // is stored as the task's future.
                Disposable delayed = ExecutorScheduler.helperScheduler.scheduleDelayed(task, delay, unit);
                task.setFuture(new DisposableFuture(delayed));
            }
            DisposableHelper.replace(first, task);
            return timeoutRef;
        }

        @Override
        public final void dispose() {
            if (!this.disposed) {
                this.disposed = true;
                this.tasks.dispose();
                // If the increment finds wip at 0, no drain is running and the queue is cleared
                // here; otherwise the running drain sees disposed and clears it. The raised count
                // also stops a racing schedule from starting a new drain.
                if (this.wip.getAndIncrement() == 0) {
                    this.queue.clear();
                }
            }
        }

        // Drains the queued tasks until none are pending or the worker is disposed.
        @Override
        public final void run() {
            SpscLinkedArrayQueue<Runnable> pending = this.queue;
            int missed = 1;
            outer:
            while (!this.disposed) {
                do {
                    Runnable task = pending.poll();
                    if (task == null) {
                        if (this.disposed) {
                            pending.clear();
                            return;
                        }
                        // Two schedules before the drain starts leave wip at 2. Both tasks run,
                        // then the empty poll gives 2-1=1, so the loop repeats; the next empty
                        // poll gives 0 and the drain exits.
                        missed = this.wip.addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                        continue outer;
                    }
                    task.run();
                } while (!this.disposed);
                // A disposal seen between tasks drops whatever is still queued.
                pending.clear();
                return;
            }
            pending.clear();
        }

        // State: 0 ready, 1 running, 2 finished, 3 interrupting, 4 interrupted.
        public static final class ThreadRunnable extends AtomicInteger implements Runnable, Disposable {
            public volatile Thread runner;
            public final Runnable run;
            public final DisposableContainer parent;

            public ThreadRunnable(Runnable run, CompositeDisposable parent) {
                this.run = run;
                this.parent = parent;
            }

            @Override
            public final void dispose() {
                // Retries whenever a compareAndSet is lost, until one outcome holds: nothing
                // happens if the task has finished or is already disposed; a task that has not
                // started is cancelled (0 to 4); a running task has its thread interrupted (1 to
                // 3, then 4).
                while (true) {
                    int state = this.get();
                    if (state >= 2) {
                        return;
                    }

                    if (state == 0) {
                        if (!this.compareAndSet(0, 4)) {
                            continue;
                        }
                        DisposableContainer container = this.parent;
                        if (container != null) {
                            // Reports this task to the parent through canSelect.
                            container.canSelect(this);
                        }
                    } else {
                        if (!this.compareAndSet(1, 3)) {
                            continue;
                        }
                        // The state stays 3 while interrupting, which makes the finally block in
                        // run wait before it clears the interrupt.
                        Thread thread = this.runner;
                        if (thread != null) {
                            thread.interrupt();
                            this.runner = null;
                        }

                        this.set(4);
                        DisposableContainer container = this.parent;
                        if (container != null) {
                            container.canSelect(this);
                        }
                    }
                    return;
                }
            }

            @Override
            public final void run() {
                if (this.get() == 0) {
                    // The thread is published before the state becomes 1, so a dispose that sees 1
                    // can find the thread to interrupt.
                    this.runner = Thread.currentThread();
                    if (this.compareAndSet(0, 1)) {
                        try {
                            this.run.run();
                        } finally {
                            this.runner = null;
                            // A failed switch from 1 to 2 means dispose won. The spin waits out
                            // state 3 so the interrupt lands before Thread.interrupted() clears it
                            // from this executor thread.
                            if (this.compareAndSet(1, 2)) {
                                DisposableContainer container = this.parent;
                                if (container != null) {
                                    container.canSelect(this);
                                }
                            } else {
                                while (this.get() == 3) {
                                    Thread.yield();
                                }

                                Thread.interrupted();
                            }
                        }
                    } else {
                        this.runner = null;
                    }
                }
            }
        }

        /**
         * Runs when the delay ends and moves the user task onto the worker's serial queue, placing
         * the queue handle in the SequentialDisposable returned to the caller.
         */
        public final class WorkerTask implements Runnable {
            public final SequentialDisposable first;
            public final Runnable run;

            public WorkerTask(SequentialDisposable first, Runnable run) {
                this.first = first;
                this.run = run;
            }

            @Override
            public final void run() {
                Disposable scheduled = ExecutorWorker.this.schedule(run);
                DisposableHelper.replace(first, scheduled);
            }
        }

        /**
         * true means disposed or already run; dispose only stops a task that has not started and
         * does not interrupt one in progress.
         */
        public static final class CancellableRunnable extends AtomicBoolean implements Runnable, Disposable {
            public final Runnable firstDisposable;

            public CancellableRunnable(Runnable run) {
                this.firstDisposable = run;
            }

            @Override
            public final void dispose() {
                this.lazySet(true);
            }

            @Override
            public final void run() {
                if (!this.get()) {
                    try {
                        this.firstDisposable.run();
                    } finally {
                        this.lazySet(true);
                    }
                }
            }
        }
    }
}
