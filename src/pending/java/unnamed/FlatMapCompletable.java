/*
 * Reactive operator that maps each upstream item to a completable source and subscribes to every
 * one of them at once. The observer's AtomicInteger value counts sources still running. It starts
 * at 1 for the upstream, each item adds one and each completion removes one. The downstream
 * terminates only when the count reaches zero. Errors gather in a shared accumulator. With
 * delayErrors they are reported once everything has finished. Otherwise the first error disposes
 * the upstream and all inner observers and is sent at once. Inner observers are kept in a
 * composite set so that disposal reaches all of them.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapCompletable<T> extends AbstractObservable implements FusedSource<T> {
    public final boolean delayErrors;
    public final MapperFunction<? super T, ? extends CompletionSource> mapper;
    public final ObservableSource<T> source;

    public static final class FlatMapCompletableObserver<T> extends AtomicInteger implements Disposable, ItemObserver<T> {
        public final Observer2 downstream;
        public final boolean delayErrors;
        public final ErrorAccumulator errors;
        public volatile boolean disposed;
        public final MapperFunction<? super T, ? extends CompletionSource> mapper;
        public final CompositeDisposable set;
        public Disposable upstream;

        /**
         * Observer for one mapped source: it removes itself from the set, then reports into the
         * parent's shared counter and error handling.
         */
        public final class InnerObserver extends AtomicReference<Disposable> implements Observer2, Disposable {
            @Override
            public void onComplete() {
                FlatMapCompletableObserver.this.set.delete(this);
                FlatMapCompletableObserver.this.onComplete();
            }

            @Override
            public void onError(Throwable th) {
                FlatMapCompletableObserver.this.set.delete(this);
                FlatMapCompletableObserver.this.onError(th);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                DisposableHelper.setOnce(this, disposable);
            }

            @Override
            public void dispose() {
                DisposableHelper.dispose(this);
            }
        }

        public FlatMapCompletableObserver(Observer2 observer2, MapperFunction<? super T, ? extends CompletionSource> mapper, boolean delayErrors) {
            this.downstream = observer2;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new ErrorAccumulator();
            this.set = new CompositeDisposable();
            // Count starts at 1 to stand for the upstream, which is still active.
            lazySet(1);
        }

        @Override
        public void dispose() {
            this.disposed = true;
            this.upstream.dispose();
            this.set.dispose();
        }

        @Override
        public void onComplete() {
            // Zero is reached only after the upstream and every subscribed inner source finish;
            // two items give 1+2=3, needing three completions. An error stored in delay mode is
            // reported instead of completion.
            if (decrementAndGet() == 0) {
                ErrorAccumulator errors = this.errors;
                Throwable terminated = ErrorHelper.terminate(errors);
                if (terminated != null) {
                    this.downstream.onError(terminated);
                } else {
                    this.downstream.onComplete();
                }
            }
        }

        @Override
        public void onError(Throwable th) {
            ErrorAccumulator errors = this.errors;
            // An error the accumulator does not accept goes to the global plugin handler rather
            // than the downstream.
            if (!ErrorHelper.addThrowable(errors, th)) {
                RxJavaPlugins.onError(th);
                return;
            }
            boolean delayErrors = this.delayErrors;
            Observer2 observer2 = this.downstream;
            if (delayErrors) {
                // In delay mode an error counts as that source finishing, and whichever source
                // finishes last reports all collected errors.
                if (decrementAndGet() == 0) {
                    observer2.onError(ErrorHelper.terminate(errors));
                    return;
                }
                return;
            }
            // Eager mode disposes everything, and getAndSet(0) lets only the first error reach the
            // downstream; later errors find the count already at 0.
            dispose();
            if (getAndSet(0) > 0) {
                observer2.onError(ErrorHelper.terminate(errors));
            }
        }

        @Override
        public void onNext(T obj) {
            CompletionSource completionSource;
            try {
                Object applied = this.mapper.apply(obj);
                // A null mapping result is turned into an error here and handled the same way as a
                // mapper exception.
                EqualsPredicate.requireNonNull(applied, "The mapper returned a null CompletableSource");
                completionSource = (CompletionSource) applied;
            } catch (Throwable th) {
                // On failure the upstream is disposed and the error then follows the normal
                // onError path.
                LocalBroadcastHelper.throwIfFatal(th);
                this.upstream.dispose();
                onError(th);
                return;
            }
            // Incremented before subscribing, so a source that completes synchronously cannot
            // drive the count to zero while the upstream is still running.
            getAndIncrement();
            InnerObserver innerObserver = new InnerObserver();
            // After disposal, or if the set rejects the observer, the mapped source is never
            // subscribed.
            if (this.disposed || !this.set.add(innerObserver)) {
                return;
            }
            completionSource.subscribe(innerObserver);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Only when validate passes is the upstream stored and this observer handed downstream
            // as its disposable.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public FlatMapCompletable(ObservableSource<T> observableSource, MapperFunction<? super T, ? extends CompletionSource> mapper, boolean delayErrors) {
        this.source = observableSource;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public ReactiveBase<T> toFlowable() {
        // Builds a FlatMapCompletableObservable from the same source, mapper and delay setting.
        return new FlatMapCompletableObservable<>(this.source, this.mapper, this.delayErrors);
    }

    @Override
    public void subscribeActual(Observer2 observer2) {
        // Each subscriber gets a fresh observer, so counts and errors are never shared between
        // subscriptions.
        this.source.subscribe(new FlatMapCompletableObserver<>(observer2, this.mapper, this.delayErrors));
    }
}
