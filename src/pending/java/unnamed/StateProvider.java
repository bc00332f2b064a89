/*
 * Transition function for a Reset event in the Inactive.Default state: it returns whatever state
 * the machine's store holds.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StateProvider extends LambdaBase implements Function2 {
    public final StateMachine stateMachine;

    public StateProvider(StateMachine machine) {
        super(2);
        this.stateMachine = machine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        StateMachine.State.Inactive.Default state = (StateMachine.State.Inactive.Default) o;
        StateMachine.Event.Reset it = (StateMachine.Event.Reset) o1;
        Intrinsics.f(state, "$this$onEvent");
        Intrinsics.f(it, "it");
        // The store is read at call time, so the result follows its latest value, not the value
        // when this object was built.
        return (StateMachine.State) this.stateMachine.store().state.getValue();
    }
}
