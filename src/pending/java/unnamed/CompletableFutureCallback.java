package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completes the future of a [WorkCompleter] when the job finishes:
 * it checks that the future is done, cancels it, or sets the failure.
 */
public final class CompletableFutureCallback extends LambdaBase implements Function1 {
    public final WorkCompleter<Object> future;


    public CompletableFutureCallback(WorkCompleter<Object> completableFuture) {
        super(1);
        this.future = completableFuture;
    }


    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // A null cause means normal completion. The future must already be done, or
        // IllegalArgumentException is thrown.
        if (th == null) {
            if (!this.future.settableFuture.isDone()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        } else if (th instanceof CancellationException) {
            // cancel(true) also requests interruption of running work.
            this.future.settableFuture.cancel(true);
        } else {
            SettableResult<Object> settable = this.future.settableFuture;
            // Only one level of wrapping is removed. A cause of a cause is kept wrapped.
            Throwable cause = th.getCause();
            if (cause != null) {
                th = cause;
            }
            settable.setException(th);
        }
        return Unit.INSTANCE;
    }
}
