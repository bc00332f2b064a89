/*
 * Callback run with a throwable that detaches the held channel listener from the connection's
 * listeners. The throwable itself is cast but never inspected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisposeOnError extends Lambda implements Function1 {
    public final FayeConnection FayeConnection;
    public final FayeChannelListener FayeChannelListener;
    
    public DisposeOnError(FayeConnection FayeConnection, FayeChannelListener FayeChannelListener) {
        super(1);
        this.FayeConnection = FayeConnection;
        this.FayeChannelListener = FayeChannelListener;
    }

    public final Object invoke(Object p1) {
        Throwable it = (Throwable)p1;
        // Removal runs for any throwable type, since the error value plays no part in the
        // decision.
        FayeConnection.listeners.remove(FayeChannelListener);
        
        return Unit.INSTANCE;
    }
}
