/*
 * Observable operator that runs upstream disposal on a given scheduler. Each subscription wraps
 * the observer in an UnsubscribeObserver, which is itself an AtomicBoolean recording whether it
 * has been disposed. Once that flag is set, onNext and onComplete are dropped and errors go to
 * RxJavaPlugins. The downstream receives the wrapper, so disposing it schedules the upstream
 * dispose instead of running it on the caller's thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UnsubscribeOnObservable<T> extends AbstractObservableWithUpstream {
    public final Scheduler scheduler;

    public static final class UnsubscribeObserver<T> extends AtomicBoolean implements Observer2<T>, Disposable {
        public final Observer2<? super T> downstream;
        public final Scheduler scheduler;
        public Disposable upstream;

        public final class DisposeTask implements Runnable {
            public DisposeTask() {
            }

            @Override
            public final void run() {
                // Runs on the scheduler. It relies on onSubscribe having already set upstream
                // before dispose was called.
                UnsubscribeObserver.this.upstream.dispose();
            }
        }

        public UnsubscribeObserver(Observer2<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public final void dispose() {
            // compareAndSet lets only the first dispose call schedule the task; two concurrent
            // calls still produce a single upstream disposal.
            if (compareAndSet(false, true)) {
                DisposeTask task = new DisposeTask();
                this.scheduler.scheduleDirect(task);
            }
        }

        @Override
        public final void onComplete() {
            if (!get()) {
                this.downstream.onComplete();
            }
        }

        @Override
        public final void onError(Throwable e2) {
            // After disposal the downstream no longer receives events, so the error is handed to
            // the global plugin handler rather than dropped.
            if (get()) {
                RxJavaPlugins.onError(e2);
            } else {
                this.downstream.onError(e2);
            }
        }

        @Override
        public final void onNext(T t) {
            if (!get()) {
                this.downstream.onNext(t);
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate accepts only the first upstream Disposable. The downstream is handed this
            // wrapper, so its dispose calls go through the scheduler.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public UnsubscribeOnObservable(ObservableSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        ((ObservableSource) this.source).subscribe(new UnsubscribeObserver<>(observer, this.scheduler));
    }
}
