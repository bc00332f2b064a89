/*
 * Stateless, so one shared INSTANCE serves every call. The arguments are cast, so other types fail
 * with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// Function2 lambda：State.Active 收到 Event.ValueReceived 后返回 State.Completed.WithValue(it.value)。
public final class EventMapper4 extends LambdaBase implements Function2 {

    /**
     * Arity 2 matches the two arguments invoke takes.
     */
    public static final EventMapper4 INSTANCE = new EventMapper4(2);

    public EventMapper4(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object second) {
        FlowStateMachine.State.Active onEvent = (FlowStateMachine.State.Active) receiver;
        FlowStateMachine.Event.ValueReceived e = (FlowStateMachine.Event.ValueReceived) second;
        // Throws before the new state is built if either argument is null.
        Intrinsics.checkNotNullParameter(onEvent, "$this$onEvent");
        Intrinsics.checkNotNullParameter(e, "it");
        return new FlowStateMachine.State.Completed.WithValue(e.value);
    }
}
