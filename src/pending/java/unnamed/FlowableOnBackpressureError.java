/*
 * A stream operator that requests everything from upstream and forwards an item only while
 * downstream has requests outstanding. An item that arrives with nothing requested cancels
 * upstream and ends the stream with MissingBackpressureException. The inner subscriber's own
 * AtomicLong value is the outstanding-request count: request raises it and each forwarded item
 * lowers it by one. The done flag stops every signal after the first terminal one.
 */
package unnamed;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicLong;

public final class FlowableOnBackpressureError<T> extends SourceOperator<T, T> {
    public FlowableOnBackpressureError(UpstreamPublisher<T> upstreamPublisher) {
        super(upstreamPublisher);
    }

    public static final class BackpressureErrorSubscriber<T> extends AtomicLong implements FlowableSubscriber<T>, Subscription {
        public boolean done;
        public final Subscriber<? super T> downstream;
        public Subscription upstream;

        public BackpressureErrorSubscriber(Subscriber<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public final void onSubscribe(Subscription s) {
            // Only when setOnce accepts s is it stored, downstream subscribed with this object as
            // its subscription, and unbounded demand asked of upstream.
            if (SubscriptionChecks.setOnce(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void request(long j) {
            if (SubscriptionChecks.isValidRequest(j)) {
                // The check drops invalid amounts, and each valid amount is added to this object's
                // count.
                CommonUtils.addRequestedCapped(this, j);
            }
        }

        @Override
        public final void cancel() {
            this.upstream.cancel();
        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                if (get() != 0) {
                    this.downstream.onNext(t);
                    // The count is lowered only after the item has been delivered downstream.
                    CommonUtils.consumeRequested(this, 1);
                    return;
                }
                this.upstream.cancel();
                // The error goes through onError so that done is set, and later items and
                // completions are ignored.
                onError(new MissingBackpressureException("could not emit value due to lack of requests"));
            }
        }

        @Override
        public final void onError(Throwable th) {
            if (this.done) {
                // A second error cannot reach downstream, so it goes to the global undeliverable
                // handler.
                ErrorHandler.onUndeliverable(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        // Each downstream subscriber gets its own wrapper and counter.
        this.source.subscribe(new BackpressureErrorSubscriber<>(subscriber));
    }
}
