/*
 * Adapts an observable source to a one-shot result. The observer keeps only the most recent item
 * and, on completion, delivers it through onSuccess or, if no item arrived, through onComplete.
 * Errors drop any held item and pass straight down. The observer is also the Disposable handed
 * downstream, so disposing it disposes the upstream subscription.
 */
package unnamed;

public final class SingleToMaybe<T> extends Maybe<T> {
    public final ObservableSource<T> source;

    public SingleToMaybe(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        this.source.subscribe(new SingleToMaybeObserver<>(singleObserver));
    }

    // Keeps only the latest item and emits it on completion, or completes empty
    public static final class SingleToMaybeObserver<T> implements Observer<T>, Disposable {
        public final SingleObserver<? super T> downstream;
        public T value;
        public Disposable upstream;

        public SingleToMaybeObserver(SingleObserver<? super T> singleObserver) {
            this.downstream = singleObserver;
        }

        @Override
        public final void dispose() {
            // upstream stays null until onSubscribe has run, so this requires a prior
            // subscription.
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public final void onComplete() {
            this.upstream = DisposableHelper.DISPOSED;
            T t = this.value;
            SingleObserver<? super T> singleObserver = this.downstream;
            if (t != null) {
                // Cleared before emitting so the item is not held after delivery.
                this.value = null;
                singleObserver.onSuccess(t);
            } else {
                singleObserver.onComplete();
            }
        }

        @Override
        public final void onError(Throwable th) {
            this.upstream = DisposableHelper.DISPOSED;
            this.value = null;
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T t) {
            this.value = t;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate accepts a disposable only while none is stored yet.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
