/*
 * Adapts an observable-style source to a subscriber-style stream. Each subscription wraps the
 * downstream subscriber in an ObserverBridge and subscribes that bridge to the source. The bridge
 * forwards items, errors and completion unchanged. Once the source hands it a disposable, the
 * bridge offers itself to the downstream as the subscription handle.
 */
package unnamed;

public final class FlowSubscriberAdapter<T> extends FlowStream<T> {
    public final ObservableStream<T> source;

    public FlowSubscriberAdapter(ObservableStream<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(StreamSubscriber<? super T> downstream) {
        final ObservableStream<T> upstream = this.source;
        final ObserverBridge<T> observer = new ObserverBridge<>(downstream);
        upstream.subscribe(observer);
    }

    public static final class ObserverBridge<T> implements Observer2<T>, StreamSubscription {
        public final StreamSubscriber<? super T> downstream;
        public Disposable subscription;

        public ObserverBridge(StreamSubscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        /**
         * Requested counts are ignored, so items reach the downstream as fast as the source emits
         * them.
         */
        @Override
        public final void request(long count) {
        }

        @Override
        public final void cancel() {
            // Works only after onSubscribe has stored the disposable; the downstream receives the
            // bridge no earlier than that.
            this.subscription.dispose();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public final void onNext(T value) {
            this.downstream.onNext(value);
        }

        @Override
        public final void onSubscribe(Disposable subscription) {
            // The disposable is stored before the bridge goes downstream, so a cancel made inside
            // the downstream's onSubscribe can already reach it.
            this.subscription = subscription;
            this.downstream.onSubscribe(this);
        }
    }


}
