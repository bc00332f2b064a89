/*
 * Presents a coroutine job's outcome as a ListenableFuture. It registers a completion handler on
 * the job that is given this wrapper, and it answers the future methods from an inner
 * SettableFuture.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureWrapper<R> implements ListenableFuture<R> {
    public final SettableFuture<R> future;
    public kotlinx.coroutines.Job job;

    public FutureWrapper(RootJob rootJob) {
        SettableFuture<R> settableFuture = new SettableFuture<>();
        this.future = settableFuture;
        // The handler receives this wrapper, so the job's completion can reach the inner future
        // through it.
        rootJob.invokeOnCompletion(new JobCompletionHandler((FutureWrapper<Object>) this));
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.future.cancel(z);
    }

    @Override
    public final R get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is judged by whether the stored value is a Cancellation marker, not by a
        // call on the future.
        return this.future.value instanceof AbstractFuture.Cancellation;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final R get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(j, timeUnit);
    }
}
