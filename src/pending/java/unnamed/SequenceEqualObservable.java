/*
 * An Observable that emits a single Boolean telling whether two sources produce equal item
 * sequences of the same length. Each source feeds an InnerObserver that buffers its items in its
 * own queue and calls the coordinator's drain. drain pairs the head items of the two queues,
 * compares them, and ends the stream with true, with false, or with the first error. The
 * coordinator's atomic counter lets only one thread run drain at a time, and dispose stops further
 * work and clears the buffers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceEqualObservable<T> extends Observable<Boolean> {
    public final ObservableSource<? extends T> first;
    public final ObservableSource<? extends T> second;
    public final PairMarker<? super T, ? super T> comparer;
    /**
     * Used as the capacity hint for each inner observer's SpscLinkedArrayQueue.
     */
    public final int bufferSize;

    public SequenceEqualObservable(ObservableSource<? extends T> first, ObservableSource<? extends T> second, PairMarker<? super T, ? super T> comparer, int bufferSize) {
        this.first = first;
        this.second = second;
        this.comparer = comparer;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(Observer2<? super Boolean> observer) {
        ObservableSource<? extends T> second = this.second;
        PairMarker<? super T, ? super T> comparer = this.comparer;
        int bufferSize = this.bufferSize;
        ObservableSource<? extends T> first = this.first;
        SequenceEqualCoordinator<T> sequenceEqualCoordinator = new SequenceEqualCoordinator<>(observer, bufferSize, first, second, comparer);
        // onSubscribe is called before either source is subscribed, so the downstream holds the
        // coordinator and can dispose it before any item arrives.
        observer.onSubscribe(sequenceEqualCoordinator);
        InnerObserver<T>[] innerObserverArr = sequenceEqualCoordinator.inners;
        InnerObserver<T> firstInner = innerObserverArr[0];
        // The first source is subscribed before the second. Their items may still interleave
        // freely, because each source is buffered in its own queue.
        sequenceEqualCoordinator.first.subscribe(firstInner);
        InnerObserver<T> secondInner = innerObserverArr[1];
        sequenceEqualCoordinator.second.subscribe(secondInner);
    }

    public static final class InnerObserver<T> implements Observer2<T> {
        /**
         * volatile, so drain on another thread sees completion. error is written before done, so a
         * drain that reads done as true also sees the error.
         */
        public volatile boolean done;
        public Throwable error;
        public final SequenceEqualCoordinator<T> parent;
        public final int index;
        public final SpscLinkedArrayQueue<T> queue;

        public InnerObserver(SequenceEqualCoordinator<T> parent, int index, int bufferSize) {
            this.parent = parent;
            this.index = index;
            this.queue = new SpscLinkedArrayQueue<>(bufferSize);
        }

        @Override
        public final void onComplete() {
            this.done = true;
            this.parent.drain();
        }

        @Override
        public final void onError(Throwable th) {
            this.error = th;
            this.done = true;
            this.parent.drain();
        }

        @Override
        public final void onNext(T t) {
            this.queue.offer(t);
            this.parent.drain();
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // Stores this source's subscription in the slot for its index, so that disposing the
            // coordinator cancels both sources.
            this.parent.resources.setResource(this.index, disposable);
        }
    }

    /**
     * The inherited AtomicInteger counts pending drain requests. v1 and v2 hold the current head
     * items that are awaiting comparison.
     */
    public static final class SequenceEqualCoordinator<T> extends AtomicInteger implements Disposable {
        public volatile boolean cancelled;
        public T v1;
        public T v2;
        public final Observer2<? super Boolean> downstream;
        public final ObservableSource<? extends T> first;
        public final ObservableSource<? extends T> second;
        public final PairMarker<? super T, ? super T> comparer;
        public final InnerObserver<T>[] inners;
        public final ArrayCompositeDisposable resources;

        public SequenceEqualCoordinator(Observer2<? super Boolean> downstream, int bufferSize, ObservableSource<? extends T> first, ObservableSource<? extends T> second, PairMarker<? super T, ? super T> comparer) {
            this.downstream = downstream;
            this.first = first;
            this.second = second;
            this.comparer = comparer;
            this.inners = new InnerObserver[2];
            this.inners[0] = new InnerObserver<>(this, 0, bufferSize);
            this.inners[1] = new InnerObserver<>(this, 1, bufferSize);
            this.resources = new ArrayCompositeDisposable(2);
        }

        // Compares the buffered items pairwise until one side differs, fails or both sides finish.
        public final void drain() {
            // Only the caller that moves the counter from 0 runs the loop. Other callers just
            // increment it, which makes the running loop go round again.
            if (getAndIncrement() != 0) {
                return;
            }
            InnerObserver<T>[] innerObserverArr = this.inners;
            InnerObserver<T> firstInner = innerObserverArr[0];
            SpscLinkedArrayQueue<T> firstQueue = firstInner.queue;
            InnerObserver<T> secondInner = innerObserverArr[1];
            SpscLinkedArrayQueue<T> secondQueue = secondInner.queue;
            int missed = 1;
            while (!cancelled) {
                // Done is read before the queue is polled. An empty queue seen after done was true
                // therefore means that the source has really finished.
                boolean firstDone = firstInner.done;
                if (firstDone) {
                    Throwable error = firstInner.error;
                    if (error != null) {
                        cancelled = true;
                        firstQueue.clear();
                        secondQueue.clear();
                        downstream.onError(error);
                        return;
                    }
                }
                boolean secondDone = secondInner.done;
                if (secondDone) {
                    Throwable error = secondInner.error;
                    if (error != null) {
                        cancelled = true;
                        firstQueue.clear();
                        secondQueue.clear();
                        downstream.onError(error);
                        return;
                    }
                }
                // A head item that is already held is kept, so an item from one side waits until
                // the other side delivers its partner.
                if (this.v1 == null) {
                    this.v1 = firstQueue.poll();
                }
                boolean firstEmpty = this.v1 == null;
                if (this.v2 == null) {
                    this.v2 = secondQueue.poll();
                }
                T secondValue = this.v2;
                boolean secondEmpty = secondValue == null;
                // Both sources finished and nothing is left unpaired, for example [1,2] against
                // [1,2], so the sequences are equal.
                if (firstDone && secondDone && firstEmpty && secondEmpty) {
                    downstream.onNext(Boolean.TRUE);
                    downstream.onComplete();
                    return;
                }
                // Both sources finished but one side still has an item, for example [1,2] against
                // [1], so the lengths differ and the result is false.
                if (firstDone && secondDone && firstEmpty != secondEmpty) {
                    cancelled = true;
                    firstQueue.clear();
                    secondQueue.clear();
                    downstream.onNext(Boolean.FALSE);
                    downstream.onComplete();
                    return;
                }
                if (!firstEmpty && !secondEmpty) {
                    boolean equal;
                    try {
                        PairMarker<? super T, ? super T> comparer = this.comparer;
                        T firstValue = this.v1;
                        ((EqualityHelper.EqualsPredicate) comparer).getClass();
                        equal = EqualityHelper.isEqual(firstValue, secondValue);
                    } catch (Throwable error) {
                        ErrorUtil.throwIfFatal(error);
                        cancelled = true;
                        firstQueue.clear();
                        secondQueue.clear();
                        downstream.onError(error);
                        return;
                    }
                    if (!equal) {
                        cancelled = true;
                        firstQueue.clear();
                        secondQueue.clear();
                        downstream.onNext(Boolean.FALSE);
                        downstream.onComplete();
                        return;
                    }
                    // Both heads are cleared after a match, so the next pass polls a fresh pair.
                    this.v1 = null;
                    this.v2 = null;
                }
                // After a consumed pair, the loop continues without touching the counter, because
                // more buffered pairs may be ready.
                if (!firstEmpty && !secondEmpty) {
                    continue;
                }
                // When no pair can be made yet, the handled requests are subtracted. If new
                // requests arrived meanwhile, missed stays above 0 and the loop runs again.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
            // Reached only after cancellation, so buffered items are dropped.
            firstQueue.clear();
            secondQueue.clear();
        }

        @Override
        public final void dispose() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.resources.dispose();
                // The queues are cleared here only if no drain is running. Otherwise the running
                // loop sees cancelled and clears them when it exits.
                if (getAndIncrement() == 0) {
                    InnerObserver<T>[] innerObserverArr = this.inners;
                    innerObserverArr[0].queue.clear();
                    innerObserverArr[1].queue.clear();
                }
            }
        }
    }
}
