/*
 * Stateless two-argument function, shared through INSTANCE, that builds a Result from the first
 * and second values of the event data; the state entry is passed to Intrinsics.f but not used
 * otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EventMapper extends ArityLambda implements Function2 {
    public static final EventMapper INSTANCE = new EventMapper(2);

        @Override
    public final Object invoke(Object o, Object o1) {
            EventFlow.State.Group.Entry event = (EventFlow.State.Group.Entry) o;
            EventFlow.Event.Data it = (EventFlow.Event.Data) o1;
            Intrinsics.f(event, "$this$onEvent");
            Intrinsics.f(it, "it");

            return new EventFlow.State.Result(it.first, it.second);
        }

    public EventMapper(int i) {
        super(i);
    }
    }
