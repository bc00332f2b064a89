/*
 * Transition function for a waiting state that receives an outcome event. The first and third
 * outcome constants end the machine in a Finished state carrying the event's payload and outcome,
 * while the second leaves the current state unchanged.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

public final class OnEventMapper extends LambdaBase implements Function2 {
    public static final OnEventMapper INSTANCE = new OnEventMapper(2);

    public OnEventMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EventMachine.State state = (EventMachine.State.Running.Waiting) obj;
        EventMachine.Event.OutcomeEvent event = (EventMachine.Event.OutcomeEvent) obj2;
        Intrinsics.checkNotNullParameter(state, "$this$onEvent");
        Intrinsics.checkNotNullParameter(event, "it");
        EventMachine.Outcome outcome = event.outcome;
        int ordinal = outcome.ordinal();
        EventData.Item payload = event.payload;
        // Ordinals follow Outcome's declaration order; any ordinal above 2 throws
        // NoWhenBranchMatchedException.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return new EventMachine.State.Finished(payload, outcome);
                }
                throw new NoWhenBranchMatchedException();
            }
            return state;
        }
        return new EventMachine.State.Finished(payload, outcome);
    }
}
