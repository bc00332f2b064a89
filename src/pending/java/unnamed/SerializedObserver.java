/*
 * Wraps a downstream observer so that signals from several threads reach it one at a time. A
 * caller that finds emitting clear sets it under the lock and calls downstream itself. Callers
 * that find it set append to pendingQueue instead, and the emitting thread drains that queue after
 * its own onNext until it finds the queue empty. Once terminated is set, later onNext and
 * onComplete calls do nothing, and a later onError goes to RxJavaPlugins.b.
 */
package unnamed;

public final class SerializedObserver<T> implements Observer2<T>, Disposable {

    public final Observer2<? super T> downstream;
    /**
     * Guarded by this. It is true while one thread owns delivery to downstream.
     */
    public boolean emitting;
    public AppendOnlyLinkedArrayList<Object> pendingQueue;
    /**
     * Volatile so that the unlocked early checks see the terminal state. Each of those checks is
     * repeated under the lock before it is acted on.
     */
    public volatile boolean terminated;
    public Disposable upstream;

    public SerializedObserver(Observer2<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override // unnamed.Disposable
    public final void dispose() {
        // Requires onSubscribe to have stored an upstream first.
        this.upstream.dispose();
    }

    @Override // unnamed.Observer2
    public final void onComplete() {
        if (this.terminated) {
            return;
        }
        // The unlocked check above is only a fast path, and this locked check decides.
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            // Another thread is emitting, so the completion is queued for that thread to deliver
            // when it drains, and terminated stays unset here.
            if (this.emitting) {
                AppendOnlyLinkedArrayList<Object> queue = this.pendingQueue;
                if (queue == null) {
                    queue = new AppendOnlyLinkedArrayList<>();
                    this.pendingQueue = queue;
                }
                queue.a(NotificationLite.COMPLETE);
                return;
            }
            this.terminated = true;
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    @Override // unnamed.Observer2
    public final void onError(Throwable e) {
        if (this.terminated) {
            RxJavaPlugins.b(e);
            return;
        }
        boolean reportToPlugins;
        synchronized (this) {
            // reportToPlugins starts true and is cleared only when this call will deliver the
            // error to downstream itself.
            boolean terminated = this.terminated;
            reportToPlugins = true;
            if (!terminated) {
                // The emitting thread is busy, so this call marks the observer terminated and
                // hands the error to that thread through the queue.
                if (this.emitting) {
                    this.terminated = true;
                    AppendOnlyLinkedArrayList queue = this.pendingQueue;
                    if (queue == null) {
                        queue = new AppendOnlyLinkedArrayList<>();
                        this.pendingQueue = queue;
                    }
                    NotificationLite.ErrorNotification error = new NotificationLite.ErrorNotification(e);
                    // The error replaces whatever is queued first
                    queue.a[0] = error;
                    return;
                }
                this.terminated = true;
                this.emitting = true;
                reportToPlugins = false;
            }
        }
        if (reportToPlugins) {
            RxJavaPlugins.b(e);
            return;
        }
        this.downstream.onError(e);
    }

    @Override // unnamed.Observer2
    public final void onNext(T value) {
        if (this.terminated) {
            return;
        }
        // A null item ends the stream: upstream is disposed and a NullPointerException goes
        // through onError.
        if (value == null) {
            this.upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            if (this.emitting) {
                AppendOnlyLinkedArrayList<Object> queue = this.pendingQueue;
                if (queue == null) {
                    queue = new AppendOnlyLinkedArrayList<>();
                    this.pendingQueue = queue;
                }
                queue.a(value);
                return;
            }
            this.emitting = true;
        }
        // Downstream is called outside the lock, so other threads can keep queuing while it runs.
        this.downstream.onNext(value);
        while (true) {
            AppendOnlyLinkedArrayList queue;
            synchronized (this) {
                // Taking the whole queue and clearing the field lets new arrivals start a fresh
                // queue while this batch is delivered.
                queue = this.pendingQueue;
                if (queue == null) {
                    // emitting is cleared in the same locked block that finds the queue empty, so
                    // nothing can be queued with no thread left to drain it.
                    this.emitting = false;
                    return;
                }
                this.pendingQueue = null;
            }
            Observer2<? super T> observer2 = this.downstream;
            // Each chunk holds four items and links to the next chunk in its last slot
            for (Object[] chunk = queue.a; chunk != null; chunk = (Object[]) chunk[4]) {
                for (int i = 0; i < 4; i++) {
                    Object element = chunk[i];
                    if (element == null) {
                        break;
                    }
                    // A true result from NotificationLite.a ends the drain without clearing
                    // emitting, so any later signals only queue.
                    if (NotificationLite.a(observer2, element)) {
                        return;
                    }
                }
            }
        }
    }

    @Override // unnamed.Observer2
    public final void onSubscribe(Disposable disposable) {
        // upstream is stored and this wrapper is handed to downstream only when DisposableHelper.g
        // accepts the pair.
        if (DisposableHelper.g(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
