/*
 * Runs when a compose runner's work finishes. Under the runner's state lock, it stores the close
 * cause and marks the runner as shut down.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShutdownAction extends Lambda implements Function1 {
    public final ComposeRunner runner;
    public final Throwable cause;

    public ShutdownAction(ComposeRunner composeRunner, Throwable th) {
        super(1);
        this.runner = composeRunner;
        this.cause = th;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th2 = (Throwable) obj;
        ComposeRunner composeRunner = this.runner;
        Object lock = composeRunner.stateLock;
        Throwable closeCause = this.cause;
        synchronized (lock) {
            // Without a close cause, the stored cause becomes null and the incoming throwable is
            // ignored.
            if (closeCause != null) {
                if (th2 != null) {
                    // Cancellation is expected and is not recorded as a suppressed failure.
                    if (th2 instanceof CancellationException) {
                        th2 = null;
                    }
                    if (th2 != null) {
                        // Any other failure is attached to the close cause instead of replacing
                        // it.
                        ThrowableUtils.addSuppressed(closeCause, th2);
                    }
                }
            } else {
                closeCause = null;
            }
            composeRunner.closeCause = closeCause;
            // Set after the cause while still holding the lock, so a reader taking the same lock
            // that sees ShutDown also sees the matching cause.
            composeRunner.state.setValue(ComposeRunner.State.ShutDown);
        }
        return Unit.INSTANCE;
    }
}
