/*
 * Continuation that forwards every resume to a delegate but reports its own coroutine context
 * instead of the delegate's.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContinuationWrapper<T> implements Continuation<T>, CallerFrame {

    public final Continuation<T> delegate;

    public final CoroutineContext context;

    public ContinuationWrapper(Continuation<? super T> delegate, CoroutineContext context) {
        this.delegate = (Continuation<T>) delegate;
        this.context = context;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation<T> continuation = this.delegate;
        // The delegate serves as the caller frame only when it also implements CallerFrame;
        // otherwise the chain ends here with null.
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
