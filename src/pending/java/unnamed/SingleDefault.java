/*
 * Single operator that emits the last item from an observable source, or a default item when the
 * source completes empty, and fails with NoSuchElementException when there is no default either.
 * DefaultObserver keeps only the latest item, overwriting it on each onNext, and reports it when
 * the source completes; errors pass straight through.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleDefault<T> extends SingleStream<T> {
    public final T defaultItem;
    public final StreamSource<T> source;

    public SingleDefault(StreamSource<T> source, T defaultItem) {
        this.source = source;
        this.defaultItem = defaultItem;
    }

    @Override
    public final void subscribeActual(SingleSubscriber<? super T> observer) {
        source.subscribe(new DefaultObserver<>(observer, defaultItem));
    }

    public static final class DefaultObserver<T> implements StreamObserver<T>, DisposableResource {
        public final T defaultItem;
        public final SingleSubscriber<? super T> downstream;
        public DisposableResource upstream;
        public T value;

        public DefaultObserver(SingleSubscriber<? super T> actual, T defaultItem) {
            this.downstream = actual;
            this.defaultItem = defaultItem;
        }

        @Override
        public final void onSubscribe(DisposableResource d) {
            // The downstream receives this observer as its disposable, so its dispose reaches the
            // upstream.
            if (DisposableStates.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T value) {
            this.value = value;
        }

        @Override
        public final void onError(Throwable t) {
            // The upstream is marked disposed and the held item is cleared before the error is
            // signaled.
            upstream = DisposableStates.DISPOSED;
            value = null;
            downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            // For example, items 1, 2 and 3 followed by completion give 3, while no items with a
            // default of 0 give 0.
            upstream = DisposableStates.DISPOSED;
            T v = value;
            if (v != null) {
                // The held item is cleared before onSuccess, so the observer no longer keeps it.
                value = null;
                downstream.onSuccess(v);
                return;
            }
            v = defaultItem;
            if (v != null) {
                downstream.onSuccess(v);
            } else {
                downstream.onError(new NoSuchElementException());
            }
        }

        @Override
        public final void dispose() {
            // Disposes the current upstream first, then marks it as disposed.
            upstream.dispose();
            upstream = DisposableStates.DISPOSED;
        }
    }
}
