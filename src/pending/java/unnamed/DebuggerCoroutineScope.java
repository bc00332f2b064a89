/*
 * Builds one coroutine context at construction, from a new supervisor job plus an element held by
 * MainDispatcherLoader, and returns that same context on every call.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DebuggerCoroutineScope implements CoroutineScopeProvider {
    public final CoroutineContext coroutineContext;

    public DebuggerCoroutineScope() {
        SupervisorJobHandle job = JobFactory.supervisorJob();
        Defaults2 defaults2 = Defaults2.INSTANCE;
        this.coroutineContext = CoroutineContext.Element.a.d(MainDispatcherLoader.b, job);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
