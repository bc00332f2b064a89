/*
 * Singleton two-argument lambda used as a state-machine event handler. From the Waiting state, a
 * Received event moves to Ready.Loaded, which carries the event's value. Both arguments are
 * null-checked first, and a state or event of another type fails the casts with
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentEventMapper extends LambdaBase implements Function2 {
    public static final ContentEventMapper INSTANCE = new ContentEventMapper(2);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ContentFlow.State.Waiting waiting = (ContentFlow.State.Waiting) obj;
        ContentFlow.Event.Received received = (ContentFlow.Event.Received) obj2;
        Checks.checkNotNullParameter(waiting, "$this$onEvent");
        Checks.checkNotNullParameter(received, "it");
        return new ContentFlow.State.Ready.Loaded(received.value);
    }

    public ContentEventMapper(int arity) {
        super(arity);
    }
}
