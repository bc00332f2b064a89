/*
 * Reactive operator that emits true as soon as any source item passes the predicate, and false if
 * the source completes with no match. Each subscribeActual call subscribes a new AnyMatchObserver
 * to the source. The observer's done flag lets the downstream receive at most one terminal signal,
 * and both a match and a predicate failure dispose the upstream. toSingle exposes the same source
 * and predicate as an Observable through AnyMatchObservable.
 */
package unnamed;

public final class AnyMatchSingle<T> extends Single<Boolean> implements ToSingleOperator<Boolean> {
    public final ObservableSource<T> source;
    public final CheckedPredicate<? super T> predicate;

    public AnyMatchSingle(ObservableSource<T> observableSource, CheckedPredicate<? super T> predicate2) {
        this.source = observableSource;
        this.predicate = predicate2;
    }

    @Override
    public final Observable<Boolean> toSingle() {
        return new AnyMatchObservable<>(this.source, this.predicate);
    }

    @Override
    public final void subscribeActual(SingleObserver2<? super Boolean> singleObserver2) {
        AnyMatchObserver<T> observer = new AnyMatchObserver<>(singleObserver2, this.predicate);
        // Each subscriber gets its own observer, so done state is never shared between
        // subscriptions.
        this.source.subscribe(observer);
    }

    public static final class AnyMatchObserver<T> implements Observer2<T>, Disposable {
        public Disposable upstream;
        /**
         * Set by the first terminal event; later items, completions and errors are then ignored or
         * rerouted.
         */
        public boolean done;
        public final SingleObserver2<? super Boolean> downstream;
        public final CheckedPredicate<? super T> predicate;

        public AnyMatchObserver(SingleObserver2<? super Boolean> singleObserver2, CheckedPredicate<? super T> predicate2) {
            this.downstream = singleObserver2;
            this.predicate = predicate2;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onSuccess(Boolean.FALSE);
            }
        }

        @Override
        public final void onError(Throwable th) {
            if (this.done) {
                // An error after the result has been delivered cannot reach the downstream, so it
                // goes to the global handler.
                RxJavaPlugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                boolean matches;
                try {
                    matches = this.predicate.test(t);
                } catch (Throwable th) {
                    // Fatal errors are rethrown; other predicate failures stop the upstream and
                    // are reported as this observer's error.
                    LocalBroadcastHelper.throwIfFatal(th);
                    this.upstream.dispose();
                    onError(th);
                    return;
                }
                if (matches) {
                    this.done = true;
                    // The upstream is disposed before the result is emitted, so no further items
                    // reach the predicate after the first match.
                    this.upstream.dispose();
                    this.downstream.onSuccess(Boolean.TRUE);
                }
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate refuses a second subscription while one is already set. On success, the
            // observer passes itself downstream so a downstream dispose reaches the upstream.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
