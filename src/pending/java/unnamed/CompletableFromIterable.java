/*
 * Subscribes to each source the iterable yields, one after another in a single loop. Downstream
 * completes only after the iteration and every source have completed, and fails on the first
 * error. A shared counter tracks what is still running, and a composite disposable holds each
 * source's subscription, so disposing stops both the loop and the sources.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableFromIterable extends AbstractObservable {
    public final Iterable<? extends UpdateListener> sources;

    @Override
    public final void subscribeActual(Observer2 observer2) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        observer2.onSubscribe(compositeDisposable);
        Iterator it;
        try {
            it = this.sources.iterator();
            EqualsPredicate.requireNonNull(it, "The source iterator returned is null");
        } catch (Throwable th3) {
            LocalBroadcastHelper.throwIfFatal(th3);
            observer2.onError(th3);
            return;
        }
        // The counter starts at 1 for the loop itself, each source adds 1 before subscribing, and
        // the loop's own onComplete removes the initial 1. With two sources it goes 1, 2, 3; their
        // completions bring it to 1, and the end of the loop brings it to 0, which completes
        // downstream.
        AtomicInteger atomicInteger = new AtomicInteger(1);
        ConcatObserver concatObserver = new ConcatObserver(observer2, compositeDisposable, atomicInteger);
        while (!compositeDisposable.disposed) {
            boolean hasNext;
            try {
                hasNext = it.hasNext();
            } catch (Throwable th2) {
                LocalBroadcastHelper.throwIfFatal(th2);
                compositeDisposable.dispose();
                concatObserver.onError(th2);
                return;
            }
            if (!hasNext) {
                concatObserver.onComplete();
                return;
            }
            // Disposal is rechecked after every call into the iterator, since downstream may
            // dispose at any point.
            if (compositeDisposable.disposed) {
                return;
            }
            UpdateListener updateListener;
            try {
                Object next = it.next();
                EqualsPredicate.requireNonNull(next, "The iterator returned a null CompletableSource");
                updateListener = (UpdateListener) next;
            } catch (Throwable th) {
                // Fatal throwables are rethrown; others dispose the subscriptions already made and
                // go downstream as the error.
                LocalBroadcastHelper.throwIfFatal(th);
                compositeDisposable.dispose();
                concatObserver.onError(th);
                return;
            }
            if (compositeDisposable.disposed) {
                return;
            }
            atomicInteger.getAndIncrement();
            updateListener.onUpdate(concatObserver);
        }
    }

    public CompletableFromIterable(ArrayList arrayList) {
        this.sources = arrayList;
    }

    /**
     * The AtomicBoolean flips once on the first terminal event, so downstream sees exactly one
     * onComplete or onError.
     */
    public static final class ConcatObserver extends AtomicBoolean implements Observer2 {
        public final AtomicInteger remaining;
        public final Observer2 downstream;
        public final CompositeDisposable setDisposable;

        public ConcatObserver(Observer2 downstream, CompositeDisposable setDisposable, AtomicInteger remaining) {
            this.downstream = downstream;
            this.setDisposable = setDisposable;
            this.remaining = remaining;
        }

        @Override
        public final void onComplete() {
            if (this.remaining.decrementAndGet() == 0 && compareAndSet(false, true)) {
                this.downstream.onComplete();
            }
        }

        @Override
        public final void onError(Throwable th) {
            this.setDisposable.dispose();
            if (compareAndSet(false, true)) {
                this.downstream.onError(th);
            } else {
                // Errors that arrive after a terminal event go to the global plugin hook instead
                // of downstream.
                RxJavaPlugins.onError(th);
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            this.setDisposable.add(disposable);
        }
    }
}
