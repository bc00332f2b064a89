/*
 * Subscribes to a single-value source and hands its outcome to the downstream observer through a
 * scheduler. The inner observer stores the result or error, then schedules itself as the task that
 * delivers it. That same object is the Disposable given downstream. Its atomic reference holds
 * first the upstream disposable and then the scheduled task's disposable.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnSingle<T> extends Single<T> {

    public final SingleSource<T> source;
    public final Scheduler scheduler;

    public SubscribeOnSingle(SingleSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver2<? super T> observer) {
        final SubscribeOnSingleObserver<T> parent = new SubscribeOnSingleObserver<T>(observer, scheduler);
        // Subscribing happens on the calling thread; only delivery of the outcome is scheduled.
        source.subscribe(parent);
    }

    public static final class SubscribeOnSingleObserver<T> extends AtomicReference<Disposable> implements SingleObserver2<T>, Disposable, Runnable {

        public T value;

        public Throwable error;

        public final SingleObserver2<? super T> downstream;

        public final Scheduler scheduler;

        public SubscribeOnSingleObserver(final SingleObserver2<? super T> downstream, final Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public final void onSubscribe(final Disposable d) {
            // Downstream learns of the subscription only when setOnce succeeds.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onError(final Throwable e) {
            // The error is stored before scheduling so that run can find it; value stays null on
            // this path.
            this.error = e;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public final void onSuccess(final T value) {
            this.value = value;
            // Swapping in the scheduled task's disposable lets dispose reach the pending delivery
            // instead of the finished upstream.
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final void run() {
            // Only error chooses the branch, so a success carrying a null value is still delivered
            // as a success.
            final Throwable e = error;
            if (e != null) {
                downstream.onError(e);
            } else {
                downstream.onSuccess(value);
            }
        }
    }
}
