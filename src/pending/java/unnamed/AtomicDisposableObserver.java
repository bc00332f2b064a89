/*
 * Base observer that keeps its single upstream handle in an AtomicReference, so onSubscribe and
 * dispose may run on different threads. onSubscribe installs the first handle, and dispose passes
 * the same reference to DisposableHelper.dispose.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicDisposableObserver<T> implements StreamObserver<T>, Disposable2 {
    public final AtomicReference<Disposable2> upstream = new AtomicReference<>();

    @Override // unnamed.Disposable2
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
    }

    @Override // unnamed.StreamObserver
    public final void onSubscribe(Disposable2 disposable) {
        AtomicReference<Disposable2> atomicReference = this.upstream;
        Class<?> cls = getClass();
        ObjectHelper.requireNonNull(disposable, "next is null");
        while (!atomicReference.compareAndSet(null, disposable)) {
            if (atomicReference.get() != null) {
                disposable.dispose();
                // A second handle is disposed at once. It is reported as a double subscription
                // unless the slot already holds DISPOSED, which means this observer was disposed
                // first.
                if (atomicReference.get() != DisposableHelper.DISPOSED) {
                    ViewBindingUtils.reportDoubleSubscription(cls);
                    return;
                }
                return;
            }
        }
    }
}
