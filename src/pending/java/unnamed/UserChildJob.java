package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

/**
 * Wraps a coroutine job and tags it with a user id. Every job and context operation goes straight
 * to delegate, so state, cancellation, children and completion all belong to the wrapped job. Only
 * toString differs, showing the user id.
 */
public final class UserChildJob implements CoroutineJob {
    public final String userId;
    public final CoroutineJob delegate;

    public UserChildJob(String userId, CoroutineJob job) {
        this.userId = userId;
        this.delegate = job;
    }

    @Override // CoroutineJob
    public final Sequence<kotlinx.coroutines.i> getChildren() {
        return this.delegate.getChildren();
    }

    @Override // CoroutineJob
    public final ChildHandle attachChild(CoroutineJob child) {
        // Children attach to the delegate, so cancelling through the wrapper reaches them the same
        // way as cancelling the delegate.
        return this.delegate.attachChild(child);
    }

    @Override // CoroutineJob
    public final Disposable2 invokeOnCompletion(Function1<? super Throwable, Unit> handler) {
        return this.delegate.invokeOnCompletion(handler);
    }

    @Override // CoroutineJob
    public final CancellationException getCancellationException() {
        return this.delegate.getCancellationException();
    }

    @Override // CoroutineJob
    public final void cancel(CancellationException e) {
        // Cancelling the wrapper cancels the wrapped job, because the wrapper keeps no state of
        // its own.
        this.delegate.cancel(e);
    }

    @Override // CoroutineJob
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override // CoroutineJob
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override // CoroutineJob
    public final void parentCancelled(kotlinx.coroutines.j parent) {
        this.delegate.parentCancelled(parent);
    }

    @Override // CoroutineJob
    public final Disposable2 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionCallback handler) {
        // Both flags and the handler pass through as given, and the returned handle is the
        // delegate's.
        return this.delegate.invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }

    @Override // CoroutineJob
    public final kotlinx.coroutines.i getParent() {
        return this.delegate.getParent();
    }

    @Override // CoroutineJob
    public final boolean isCompleted() {
        return this.delegate.isCompleted();
    }

    @Override // CoroutineJob
    public final Object join(Continuation<? super Unit> continuation) {
        // join suspends on the delegate, so it resumes when the wrapped job completes.
        return this.delegate.join(continuation);
    }

    @Override // CoroutineJob
    public final boolean start() {
        return this.delegate.start();
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.f(operation, "operation");
        // fold visits the delegate's elements, and this wrapper is never handed to the operation
        // as an element.
        return this.delegate.fold(initial, operation);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.f(coroutineContext, "context");
        // plus and minusKey return the delegate's result, which is not built around this wrapper,
        // so the user id tag is lost from the new context.
        return this.delegate.plus(coroutineContext);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.f(key, "key");
        return this.delegate.get(key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.f(key, "key");
        return this.delegate.minusKey(key);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext.Key<?> getKey() {
        // The key is the delegate's, so inside a context the wrapper fills the same slot the
        // wrapped job would.
        return this.delegate.getKey();
    }

    @Override
    public final String toString() {
        // The output looks like UserChildJob(userId='u1'), and the delegate is not included.
        return StringBuilderUtils.appendPair(new StringBuilder("UserChildJob(userId='"), this.userId, "')");
    }
}
