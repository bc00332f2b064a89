/*
 * Coroutine exception handler that only logs: each uncaught throwable is written with its context
 * at priority 5 under its fixed tag and is not rethrown.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        LogDispatcher logDispatcher = LogDispatcher.INSTANCE;
        // The message is built only when that priority and tag pass the validator.
        if (LogDispatcher.validator.isLoggable(5, "StreamStatePlugin")) {
            LogDispatcher.logger.log(5, "StreamStatePlugin", "[uncaughtCoroutineException] throwable: " + throwable + ", context: " + coroutineContext, throwable);
        }
    }

    public CoroutineErrorLogger(CoroutineContext.Key key) {
        super(key);
    }
}
