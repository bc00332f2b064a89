/*
 * Deferred coroutine created inactive: the block is wrapped into a continuation at construction
 * and dispatched only when onStart runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ScopedCoroutine<T> extends DeferredCoroutine<T> {
    public final Continuation<Unit> continuation;

    public ScopedCoroutine(CoroutineContext coroutineContext, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2) {
        super(coroutineContext, false);
        // The coroutine is both the receiver scope and the completion, so the block's result
        // completes this deferred.
        this.continuation = CoroutineIntrinsics.createCoroutine(this, this, function2);
    }

    @Override
    public final void onStart() {
        Continuation<Unit> continuation = this.continuation;
        try {
            Continuation<Unit> intercepted = CoroutineIntrinsics.intercepted(continuation);
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }
}
