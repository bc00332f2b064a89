/*
 * Turns a Future into a single-value source. A subscriber first gets a ScalarDisposable; the
 * calling thread then blocks on the future, and the result or failure is passed on according to
 * the disposable's integer state. The constructor leaves timeUnit null, so get waits with no
 * timeout.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureObservable<T> extends BaseObservable<T> {
    public final Future<? extends T> future;
    public final long timeout;
    public final TimeUnit timeUnit;

    public FutureObservable(PendingFuture future) {
        this.future = future;
        timeout = 0L;
        timeUnit = null;
    }

    @Override
    public final void subscribeActual(ValueObserver<? super T> observer) {
        ScalarDisposable disposable = new ScalarDisposable<>(observer);
        observer.onSubscribe(disposable);
        Object value;
        try {
            value = this.timeUnit == null ? this.future.get() : this.future.get(this.timeout, this.timeUnit);
        }
        catch(Throwable error) {
            LocalBroadcastHelper.throwIfFatal(error);
            if(disposable.get() != 4) {
                observer.onError(error);
            }
            return;
        }
        // A null result becomes a NullPointerException error, so onNext is never called with null
        // here.
        if(value == null) {
            observer.onError(new NullPointerException("The future returned null"));
            return;
        }
        int state = disposable.get();
        do {
            ValueObserver downstream = disposable.downstream;
            if(state == 8) {
                disposable.value = value;
                disposable.lazySet(16);
                downstream.onNext(value);
                // onComplete is skipped if the state became 4 while onNext ran.
                if(disposable.get() != 4) {
                    downstream.onComplete();
                }
                return;
            }
            // Masking out the 2 bit lets only states 0 and 2 continue; for instance 1, 3 or 4
            // return here without emitting.
            if((state & ~2) != 0) {
                return;
            }
            if(state == 2) {
                disposable.lazySet(3);
                downstream.onNext(value);
                if(disposable.get() != 4) {
                    downstream.onComplete();
                }
                return;
            }
            disposable.value = value;
            // From state 0 the value is only stored and no onNext happens here; if another thread
            // changed the state first, the loop reads the state again.
            if(disposable.compareAndSet(0, 1)) {
                return;
            }
            state = disposable.get();
        } while(state != 4);
        disposable.value = null;
    }
}
