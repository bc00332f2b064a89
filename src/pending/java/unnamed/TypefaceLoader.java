/*
 * Holds a typeface cache and a coroutine scope whose context combines a handler that discards
 * uncaught errors, the injected context and a new SupervisingJob.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class TypefaceLoader {
    public static final NoOpExceptionHandler NO_OP_HANDLER = new NoOpExceptionHandler(CoroutineErrorHandler.KEY);
    public final AsyncTypefaceCache typefaceCache;
    public final LoaderScope scope;

    // Ignores uncaught coroutine errors.
    static final class NoOpExceptionHandler extends kotlin.coroutines.a implements CoroutineErrorHandler {
        @Override
        public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        }

        public NoOpExceptionHandler(CoroutineContext.b key) {
            super(key);
        }
    }

    public TypefaceLoader(AsyncTypefaceCache asyncTypefaceCache) {
        kotlin.coroutines.e injectedContext = kotlin.coroutines.e.a;
        Checks.checkParameterNotNull(asyncTypefaceCache, "asyncTypefaceCache");
        Checks.checkParameterNotNull(injectedContext, "injectedContext");
        this.typefaceCache = asyncTypefaceCache;
        // The injected context is added after the handler, so a handler under the same key in the
        // injected context would replace the no-op one.
        CoroutineContext context = NO_OP_HANDLER.plus(injectedContext);
        injectedContext.get(kotlinx.coroutines.i.M);
        // The job is added last, so each loader's scope gets its own new SupervisingJob.
        this.scope = kotlinx.coroutines.e.a(context.plus(new SupervisingJob(null)));
    }
}
