/*
 * Observable operator that resubscribes to its source after each completion until a count runs
 * out, passing items and errors straight through. subscribeActual gives the downstream a
 * SequentialResource, and RetryObserver then subscribes upstream; each later completion either
 * starts another pass or completes the downstream. drain uses the inherited AtomicInteger as a
 * work counter, so completions that arrive during a subscribe are handled by the running loop
 * instead of by recursion.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CountedRetrySource<T> extends UpstreamStream {
    public final long retryCount;

    public CountedRetrySource(ObservableStream<T> source, long count) {
        super(source);
        this.retryCount = count;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super T> observer) {
        SequentialResource arbiter = new SequentialResource();
        observer.onSubscribe(arbiter);
        // The first pass uses up one count, so remaining starts at count - 1, and Long.MAX_VALUE
        // means unlimited. With count 3, remaining starts at 2: the completions see r = 2, 1 and
        // 0, so the downstream completes after three passes.
        RetryObserver<T> retryObserver = new RetryObserver<>(observer, retryCount == Long.MAX_VALUE ? Long.MAX_VALUE : retryCount - 1, arbiter, (StreamSource) source);
        retryObserver.drain();
    }

    public static final class RetryObserver<T> extends AtomicInteger implements StreamObserver<T> {
        public final StreamObserver<? super T> downstream;
        public final SequentialResource arbiter;
        public final StreamSource<? extends T> upstream;
        public long remaining;

        public RetryObserver(StreamObserver<? super T> actual, long count, SequentialResource sa, StreamSource<? extends T> source) {
            this.downstream = actual;
            this.arbiter = sa;
            this.upstream = source;
            this.remaining = count;
        }

        @Override
        public final void onSubscribe(DisposableResource d) {
            // Each new upstream subscription replaces the previous one in the arbiter, so
            // disposing the arbiter reaches the current pass.
            DisposableStates.replace(arbiter, d);
        }

        @Override
        public final void onNext(T value) {
            downstream.onNext(value);
        }

        @Override
        public final void onError(Throwable e) {
            // Errors are not repeated; they end the stream at once.
            downstream.onError(e);
        }

        @Override
        public final void onComplete() {
            long r = remaining;
            if (r != Long.MAX_VALUE) {
                remaining = r - 1;
            }
            if (r != 0) {
                drain();
            } else {
                downstream.onComplete();
            }
        }

        // Resubscribes once per request; requests made during a pass are handled by the same loop.
        public final void drain() {
            // Only the call that raises the counter from zero runs the loop; any other call just
            // records a missed pass.
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (;;) {
                    // Stops resubscribing once the arbiter is disposed.
                    if (arbiter.isDisposed()) {
                        return;
                    }

                    upstream.subscribe(this);

                    // Subtracts the passes just handled; a nonzero result means a completion
                    // arrived during subscribe and another pass is due.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
        }
    }
}
