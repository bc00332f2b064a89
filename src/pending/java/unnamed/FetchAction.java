/*
 * Deferred action that, on each invocation, sends a Fetch event carrying the request's key to the
 * sink and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FetchAction extends Lambda implements Function0 {
    public final EventSink sink;
    public final FetchRequest request;

    public FetchAction(EventSink sink, FetchRequest request) {
        super(0);
        this.sink = sink;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        // The key is read when the action runs, not when it is constructed.
        EventSink.Event.Fetch event = new EventSink.Event.Fetch(request.key);
        sink.send(event);
        return Unit.INSTANCE;
    }
}
