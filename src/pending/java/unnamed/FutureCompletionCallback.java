/*
 * Completion handler that copies a Deferred's outcome into a Completer's future. A
 * CancellationException cancels the future. Any other throwable fails the future with that
 * throwable. A null throwable sets the future to the value from deferred.m(). Each path sets
 * attemptedSetting. If the future accepts the outcome, the path then clears the completer's value,
 * future and debugTag.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FutureCompletionCallback extends LambdaBase implements Function1 {
    public final Completer<Object> completer;
    public final Deferred<Object> deferred;

    public FutureCompletionCallback(Completer<Object> completer, Deferred<Object> deferred) {
        super(1);
        this.completer = completer;
        this.deferred = deferred;
    }

    @Override
    public final Object invoke(Object invokeResult) {
        Throwable throwable = (Throwable) invokeResult;
        if (throwable != null) {
            // Cancellation is handled separately so the future ends up cancelled rather than
            // failed. cancel(true) also allows a running task to be interrupted.
            if (throwable instanceof CancellationException) {
                completer.attemptedSetting = true;
                SafeFuture<Object> future = completer.safeFuture;
                // Does nothing if the future is already gone. References are cleared only when
                // cancel actually succeeds.
                if (future != null && future.future.cancel(true)) {
                    completer.value = null;
                    completer.safeFuture = null;
                    completer.debugTag = null;
                }
            } else {
                completer.attemptedSetting = true;
                SafeFuture<Object> future = completer.safeFuture;
                // References are cleared only if setException succeeds; a future that is already
                // complete keeps its state.
                if (future != null && future.future.setException(throwable)) {
                    completer.value = null;
                    completer.safeFuture = null;
                    completer.debugTag = null;
                }
            }
        } else {
            // The value is read only when the throwable is null, that is, when the Deferred has
            // completed normally.
            Object result = deferred.m();
            completer.attemptedSetting = true;
            SafeFuture<Object> future = completer.safeFuture;
            if (future != null && future.future.set(result)) {
                completer.value = null;
                completer.safeFuture = null;
                completer.debugTag = null;
            }
        }
        return Unit.INSTANCE;
    }

}
