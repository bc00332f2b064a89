/*
 * Dispatcher that defers each send request: dispatch wraps this dispatcher, the listener, the
 * request info and the request in a DispatchTask and hands it to the executor. It then returns,
 * and when and on which thread the task runs is up to the executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ExecutorDispatcher implements Dispatcher {
    public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
    public final ResultCache cache;
    public final Clock clock;
    public final Executor executor;
    public final Scheduler scheduler;
    public final EventStore store;

    public ExecutorDispatcher(Executor executor, ResultCache cache, EventStore store, Clock clock, Scheduler scheduler) {
        this.executor = executor;
        this.cache = cache;
        this.store = store;
        this.clock = clock;
        this.scheduler = scheduler;
    }

    @Override
    public final void dispatch(SendRequest request, ResponseListener listener, RequestInfo requestInfo) {
        this.executor.execute(new DispatchTask(this, listener, requestInfo, request));
    }
}
