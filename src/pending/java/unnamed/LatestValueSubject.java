package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Multicasts values to subscribers and replays the latest non-null value to each new subscriber
 * before forwarding later ones. Emitting bumps a version and stores the value under the write
 * lock, then walks a copy-on-write subscriber array. Subscribing adds the subscription by CAS,
 * reads the version and value together under the read lock, delivers that value, then drains
 * values that arrived meanwhile from a chunked per-subscription queue. Flags guarded by each
 * subscription's monitor decide whether an emission is skipped, queued or delivered directly;
 * dispose removes the subscription from the array.
 */
public final class LatestValueSubject<T> extends vx8<T> {
    public static final Object[] EMPTY_ARRAY = null;
    public static final PublishSubscription[] EMPTY_SUBSCRIPTIONS = new PublishSubscription[0];
    /**
     * Replaced as a whole by compareAndSet and never modified in place, so an emission iterates a
     * stable snapshot.
     */
    public final AtomicReference<PublishSubscription<T>[]> subscribers = new AtomicReference<>(EMPTY_SUBSCRIPTIONS);
    public final AtomicReference<T> value = new AtomicReference<>();
    /**
     * Incremented once per emission under writeLock; subscribers compare it with their recorded
     * index to spot a value they already got as their replay.
     */
    public long version;
    public final Lock readLock;
    public final Lock writeLock;

    public LatestValueSubject() {
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        this.readLock = ((ReadWriteLock) lock).readLock();
        this.writeLock = ((ReadWriteLock) lock).writeLock();
    }

    @Override
    public final void a(T obj) {
        if (obj != null) {
            Lock writeLock = this.writeLock;
            writeLock.lock();
            // The version and value change together under the write lock, so a subscriber holding
            // the read lock never pairs a new version with an old value.
            this.version++;
            this.value.lazySet(obj);
            writeLock.unlock();
            for (PublishSubscription publishSubscription : this.subscribers.get()) {
                // If this equals the version the subscriber recorded while subscribing, it already
                // received this value as its replay, so the value is skipped.
                long currentVersion = this.version;
                if (!publishSubscription.cancelled) {
                    if (!publishSubscription.fastPath) {
                        synchronized (publishSubscription) {
                            if (publishSubscription.cancelled) {
                                continue;
                            } else if (publishSubscription.index == currentVersion) {
                                continue;
                            } else if (publishSubscription.fastEnabled) {
                                ry queue = publishSubscription.queue;
                                if (queue == null) {
                                    queue = new ry();
                                    publishSubscription.queue = queue;
                                }
                                // Chunks hold four values; slot 4 links to the next chunk.
                                int count = queue.c;
                                // On the fifth value the tail is full (count 4), so a new chunk is
                                // linked from slot 4 and the value lands at index 0 with count 1.
                                if (count == 4) {
                                    Object[] next = new Object[5];
                                    queue.b[4] = next;
                                    queue.b = next;
                                    count = 0;
                                }
                                queue.b[count] = obj;
                                queue.c = count + 1;
                                continue;
                            } else {
                                // Marking emitting stops a later replay in subscribeActual, and
                                // fastPath lets later emissions skip the monitor entirely.
                                publishSubscription.emitting = true;
                            }
                        }
                        publishSubscription.fastPath = true;
                    }
                    publishSubscription.c(obj);
                }
            }
            return;
        }
        throw new NullPointerException("value == null");
    }

    /**
     * Finds the subscription by identity and CAS-swaps in an array without it, retrying from a
     * fresh read if the array changed. Example: removing index 1 of 3 copies element 0, then the
     * single element after it. A missing entry or an empty array leaves things unchanged.
     */
    public final void removeSubscriber(PublishSubscription<T> publishSubscription) {
        while (true) {
            AtomicReference<PublishSubscription<T>[]> atomicReference = this.subscribers;
            PublishSubscription[] subscriptions = atomicReference.get();
            int length = subscriptions.length;
            if (length != 0) {
                int index = -1;
                int pos = 0;
                while (true) {
                    if (pos >= length) {
                        break;
                    } else if (subscriptions[pos] == publishSubscription) {
                        index = pos;
                        break;
                    } else {
                        pos++;
                    }
                }
                if (index >= 0) {
                    PublishSubscription[] subscriptions2;
                    if (length == 1) {
                        subscriptions2 = EMPTY_SUBSCRIPTIONS;
                    } else {
                        int newLength = length - 1;
                        subscriptions2 = new PublishSubscription[newLength];
                        System.arraycopy(subscriptions, 0, subscriptions2, 0, index);
                        System.arraycopy(subscriptions, index + 1, subscriptions2, index, (length - index) - 1);
                    }
                    do {
                        if (atomicReference.compareAndSet(subscriptions, subscriptions2)) {
                            return;
                        }
                    } while (atomicReference.get() == subscriptions);
                    continue;
                }
                return;
            }
            return;
        }
    }

    @Override
    public final void subscribeActual(ml7<? super T> observer) {
        PublishSubscription<T> publishSubscription = new PublishSubscription<>(observer, this);
        // onSubscribe runs before the subscription is added, so a downstream that disposes right
        // away is removed again below.
        observer.onSubscribe(publishSubscription);
        while (true) {
            AtomicReference<PublishSubscription<T>[]> atomicReference = this.subscribers;
            PublishSubscription[] subscriptions = atomicReference.get();
            int length = subscriptions.length;
            PublishSubscription[] subscriptions2 = new PublishSubscription[length + 1];
            System.arraycopy(subscriptions, 0, subscriptions2, 0, length);
            subscriptions2[length] = publishSubscription;
            do {
                if (atomicReference.compareAndSet(subscriptions, subscriptions2)) {
                    if (publishSubscription.cancelled) {
                        removeSubscriber(publishSubscription);
                    } else if (!publishSubscription.cancelled) {
                        Object obj;
                        synchronized (publishSubscription) {
                            if (publishSubscription.cancelled) {
                                return;
                            }
                            // An emission already reached this subscriber directly, so replaying
                            // the older stored value would break the order.
                            if (publishSubscription.emitting) {
                                return;
                            }
                            LatestValueSubject<T> parent = publishSubscription.parent;
                            Lock lock = parent.readLock;
                            lock.lock();
                            publishSubscription.index = parent.version;
                            obj = parent.value.get();
                            lock.unlock();
                            // With no stored value nothing is replayed, and fastEnabled stays
                            // false so concurrent emissions are delivered directly instead of
                            // queued.
                            publishSubscription.fastEnabled = obj != null;
                            publishSubscription.emitting = true;
                        }
                        if (obj != null) {
                            publishSubscription.c(obj);
                            // Keeps draining until a check under the monitor finds the queue
                            // empty; only then is queuing turned off, so no value queued during
                            // the drain is lost.
                            while (!publishSubscription.cancelled) {
                                ry queue;
                                synchronized (publishSubscription) {
                                    queue = publishSubscription.queue;
                                    if (queue == null) {
                                        publishSubscription.fastEnabled = false;
                                        return;
                                    }
                                    publishSubscription.queue = null;
                                }
                                // Walks the chunks through slot 4; inside a chunk, the first null
                                // slot marks the end of the filled values.
                                for (Object[] objArr = queue.a; objArr != null; objArr = (Object[]) objArr[4]) {
                                    for (int i = 0; i < 4; i++) {
                                        Object queued = objArr[i];
                                        if (queued == null) {
                                            break;
                                        }
                                        publishSubscription.c(queued);
                                    }
                                }
                            }
                            return;
                        }
                    }
                    return;
                }
            } while (atomicReference.get() == subscriptions);
        }
    }

    public static final class PublishSubscription<T> implements l33, gb8 {
        public boolean emitting;
        public boolean fastEnabled;
        public ry<T> queue;
        public boolean fastPath;
        public volatile boolean cancelled;
        public long index;
        public final ml7<? super T> downstream;
        public final LatestValueSubject<T> parent;

        public PublishSubscription(ml7<? super T> downstream, LatestValueSubject<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public final boolean c(Object obj) {
            // Delivery is suppressed after dispose; the result is always false.
            if (!this.cancelled) {
                this.downstream.onNext((T) obj);
            }
            return false;
        }

        @Override
        public final void dispose() {
            // Only the first dispose detaches from the parent; later calls do nothing.
            if (!this.cancelled) {
                this.cancelled = true;
                this.parent.removeSubscriber(this);
            }
        }
    }
}
