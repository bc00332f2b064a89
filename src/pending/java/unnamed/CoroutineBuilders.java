/*
 * Static coroutine builders. startCoroutine returns a DeferredCoroutine and launchCoroutine a
 * StandardCoroutine; both use the same defaults bitmask and LAZY handling. runBlockingCoroutine
 * parks the calling thread until its coroutine completes. withContextSuspend runs a block in a
 * merged context from inside a suspend function. The last two unwrap the finished state through
 * OutcomeUnwrapper, throw the cause when it is an ExceptionHolder, and rethrow any Throwable
 * unchanged through sneakyThrow.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineBuilders {
    public static final WhitePoint WHITE_POINT_A = new WhitePoint(0.31006f, 0.31616f);
    public static final WhitePoint WHITE_POINT_B = new WhitePoint(0.34567f, 0.3585f);
    public static final WhitePoint WHITE_POINT_C = new WhitePoint(0.32168f, 0.33767f);
    public static final WhitePoint WHITE_POINT_D = new WhitePoint(0.31271f, 0.32902f);
    public static final float[] XYZ_D50_REFERENCE = {0.964212f, 1.0f, 0.825188f};

    /**
     * Builds a coroutine from the scope plus the given context and starts it. Passing defaults = 3
     * replaces both element and start, so a caller may pass placeholders for them.
     */
    public static DeferredCoroutine startCoroutine(CoroutineScopeProvider scope, CoroutineContextElement element, CoroutineStart start, Function2 block, int defaults) {
        CoroutineContext context = element;
        // bit 0: default context, bit 1: default start
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        CoroutineContext newContext = ContextUtils.newCoroutineContext(scope, context);
        DeferredCoroutine coroutine;
        if (start == CoroutineStart.LAZY) {
            // The lazy variant keeps block so a later start can run it; the eager one is created
            // with true and gets block from the start call below.
            coroutine = new LazyDeferredCoroutine<>(newContext, block);
        } else {
            coroutine = new DeferredCoroutine<>(newContext, true);
        }
        // The coroutine serves as both receiver and completion of block, so the block's outcome
        // becomes the coroutine's state.
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    /**
     * Same flow as startCoroutine, but yields a StandardCoroutine. For example, defaults = 2 keeps
     * the given context but forces DEFAULT start.
     */
    public static StandardCoroutine launchCoroutine(CoroutineScopeProvider scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // bit 0: default context, bit 1: default start
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        CoroutineContext newContext = ContextUtils.newCoroutineContext(scope, context);
        StandardCoroutine coroutine;
        if (start == CoroutineStart.LAZY) {
            coroutine = new LazyStandardCoroutine(newContext, block);
        } else {
            coroutine = new StandardCoroutine(newContext, true);
        }
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    /**
     * Runs block while parking the current thread until the coroutine completes, then returns its
     * value or throws its failure.
     */
    public static final Object runBlockingCoroutine(CoroutineContext context, Function2 block) throws InterruptedException {
        try {
            Thread currentThread = Thread.currentThread();
            ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.Key);
            EventLoop eventLoop;
            CoroutineContext newContext;
            // Without an interceptor, the thread-local event loop is added to the context, so
            // dispatches go to this thread's loop.
            if (interceptor == null) {
                ThreadLocalEventLoopHolder.INSTANCE.getClass();
                eventLoop = ThreadLocalEventLoopHolder.currentEventLoop();
                newContext = ContextUtils.newCoroutineContext(GlobalCoroutineScope.INSTANCE, context.plus(eventLoop));
            } else {
                if (interceptor instanceof EventLoop) {
                    EventLoop interceptorLoop = (EventLoop) interceptor;
                }
                ThreadLocalEventLoopHolder.INSTANCE.getClass();
                // With a caller-supplied interceptor, the context is kept as given and only the
                // holder's current loop is taken; the code below copes with it being null.
                eventLoop = (EventLoop) ThreadLocalEventLoopHolder.eventLoopHolder.get();
                newContext = ContextUtils.newCoroutineContext(GlobalCoroutineScope.INSTANCE, context);
            }
            BlockingCoroutine blockingCoroutine = new BlockingCoroutine<>(newContext, currentThread, eventLoop);
            blockingCoroutine.start(CoroutineStart.DEFAULT, blockingCoroutine, block);
            EventLoop eventLoop2 = blockingCoroutine.eventLoop;
            if (eventLoop2 != null) {
                int increment = EventLoop.DELAY_INCREMENT;
                // The use count rises before the wait and falls in the finally block, so it stays
                // balanced on completion, interruption or error.
                eventLoop2.incrementUseCount(false);
            }
            completed: {
                try {
                    while (!Thread.interrupted()) {
                        // Long.MAX_VALUE makes the park effectively unbounded, so the loop wakes
                        // only on unpark, interrupt or a spurious return.
                        long nextEventTimeNanos = eventLoop2 != null ? eventLoop2.nextEventTimeNanos() : Long.MAX_VALUE;
                        if (blockingCoroutine.isCompleted()) {
                            break completed;
                        }
                        // Passing the coroutine as blocker records it as the object this thread
                        // waits on.
                        LockSupport.parkNanos(blockingCoroutine, nextEventTimeNanos);
                    }
                    // Reached only after Thread.interrupted() returned true, which also cleared
                    // the flag. The coroutine is cancelled with the same exception that is then
                    // thrown.
                    InterruptedException interruptedException = new InterruptedException();
                    blockingCoroutine.cancelCompletedWith(interruptedException);
                    throw interruptedException;
                } finally {
                    if (eventLoop2 != null) {
                        int increment = EventLoop.DELAY_INCREMENT;
                        eventLoop2.decrementUseCount(false);
                    }
                }
            }
            // An ExceptionHolder state carries the failure; any other state is the block's return
            // value.
            Object unwrapState = OutcomeUnwrapper.unwrap(blockingCoroutine.getResult());
            ExceptionHolder exceptionHolder;
            if (unwrapState instanceof ExceptionHolder) {
                exceptionHolder = (ExceptionHolder) unwrapState;
            } else {
                exceptionHolder = null;
            }
            if (exceptionHolder != null) {
                throw exceptionHolder.cause;
            }
            return unwrapState;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns either the block's result or COROUTINE_SUSPENDED, which the caller must pass up
     * rather than treat as a value; DefaultUserIconBuilder.buildIcon does this.
     */
    public static final Object withContextSuspend(CoroutineContext context, Function2 block, Continuation continuation) {
        try {
            CoroutineContext oldContext = continuation.getContext();
            CoroutineContext newContext;
            // When folding context with AnyInstanceOfPredicate gives false, the contexts are
            // simply added; otherwise foldCopies merges them.
            if (!(Boolean) context.fold(Boolean.FALSE, AnyInstanceOfPredicate.INSTANCE)) {
                newContext = oldContext.plus(context);
            } else {
                newContext = ContextUtils.foldCopies(oldContext, context, false);
            }
            StateFlowUtils.checkContext(newContext);
            Object result;
            // An identical context needs neither dispatch nor a thread-context switch, so the
            // block starts in place inside a ScopeCoroutine.
            if (newContext == oldContext) {
                ScopeCoroutine scopeCoroutine = new ScopeCoroutine<>(continuation, newContext);
                result = UndispatchedStarter.startUndispatchedOrReturn(scopeCoroutine, scopeCoroutine, block);
            } else {
                ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                // A different ContinuationInterceptor means the block is not run inline here but
                // started through startCoroutineCancellable.
                if (!Intrinsics.areEqual(newContext.get(key), oldContext.get(key))) {
                    kotlinx.coroutines.f dispatchedCoroutine = new kotlinx.coroutines.f<>(continuation, newContext);
                    CancellableStarter.startCoroutineCancellable(block, dispatchedCoroutine, dispatchedCoroutine);
                    AtomicIntegerFieldUpdater decisionUpdater;
                    // 0: undecided, 1: suspended, 2: resumed
                    do {
                        decisionUpdater = kotlinx.coroutines.f.e;
                        int decision = decisionUpdater.get(dispatchedCoroutine);
                        // A decision of 2 means the block finished before this loop, so its result
                        // is returned or its cause thrown. Winning the CAS from 0 to 1 returns
                        // COROUTINE_SUSPENDED instead, and any other value throws.
                        if (decision != 0) {
                            if (decision != 2) {
                                throw new IllegalStateException("Already suspended".toString());
                            }
                            result = OutcomeUnwrapper.unwrap(dispatchedCoroutine.getResult());
                            if (result instanceof ExceptionHolder) {
                                throw ((ExceptionHolder) result).cause;
                            }
                            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            return result;
                        }
                    } while (!decisionUpdater.compareAndSet(dispatchedCoroutine, 0, 1));
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                } else {
                    // Same interceptor but a different context: the block runs inline.
                    // Thread-context elements are switched to the new context while it starts and
                    // are restored in finally, even if it throws.
                    UndispatchedCoroutine undispatchedCoroutine = new UndispatchedCoroutine<>(continuation, newContext);
                    CoroutineContext coroutineContext = undispatchedCoroutine.context;
                    Object oldValue = ThreadContextUtils.updateThreadContext(coroutineContext, null);
                    try {
                        result = UndispatchedStarter.startUndispatchedOrReturn(undispatchedCoroutine, undispatchedCoroutine, block);
                    } finally {
                        ThreadContextUtils.restoreThreadContext(coroutineContext, oldValue);
                    }
                }
            }
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws any Throwable through an unchecked type parameter, so checked exceptions pass without
     * being declared or wrapped. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
