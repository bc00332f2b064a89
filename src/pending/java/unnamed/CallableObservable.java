/*
 * Observable that runs a Callable once for each subscription and emits its single result; call()
 * exposes the same Callable for direct synchronous use.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableObservable<T> extends Observable<T> implements Callable<T> {

    public final Callable<? extends T> callable;

    public CallableObservable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer2) {
        Object objCall;
        // The observer receives the disposable before the callable runs, so disposing inside
        // onSubscribe skips the call entirely.
        ScalarDisposable disposable = new ScalarDisposable<>(observer2);
        observer2.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        }
        try {
            objCall = this.callable.call();
            EqualsPredicate.requireNonNull(objCall, "Callable returned null");
        } catch (Throwable th) {
            LocalBroadcastHelper.throwIfFatal(th);
            // If the observer disposed while the callable was running, it no longer receives
            // events, so the error goes to RxJavaPlugins.onError instead.
            if (disposable.isDisposed()) {
                RxJavaPlugins.onError(th);
            } else {
                observer2.onError(th);
            }
            return;
        }
        // A successful result is delivered through the disposable rather than straight to the
        // observer.
        disposable.complete(objCall);
    }

    @Override
    public final T call() throws Exception {
        T tCall = this.callable.call();
        EqualsPredicate.requireNonNull(tCall, "The callable returned a null value");
        return tCall;
    }
}
