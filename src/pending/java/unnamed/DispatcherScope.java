/*
 * Coroutine scope whose whole context is the d33.b dispatcher, so coroutines launched in it run
 * there and the context holds no Job element; StartMode.NONE and the owning NotificationSettings
 * are fixed at construction.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DispatcherScope implements CoroutineScope {
    public final CoroutineDispatcher dispatcher;
    public final StartMode startMode;
    public final NotificationSettings owner;



    @Override
    public CoroutineContext getCoroutineContext() {
        return dispatcher;
    }

    public DispatcherScope(NotificationSettings owner) {
        StartMode startMode = StartMode.NONE;
        hs2 dispatcher = d33.b;
        this.dispatcher = dispatcher;
        this.startMode = startMode;
        this.owner = owner;
    }
}
