/*
 * Transition function for a Reset event in the Active state: whatever the arguments, it returns
 * the Inactive.Default state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EventHandler extends LambdaBase implements Function2 {
    /**
     * Holds no fields, so one shared instance serves every caller.
     */
    public static final EventHandler INSTANCE = new EventHandler(2);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        StateMachine.State.Active state = (StateMachine.State.Active) o;
        StateMachine.Event.Reset event = (StateMachine.Event.Reset) o1;
        Intrinsics.f(state, "$this$onEvent");
        Intrinsics.f(event, "it");
        return StateMachine.State.Inactive.Default.INSTANCE;
    }

    public EventHandler(int arity) {
        super(arity);
    }
}
