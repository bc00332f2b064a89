/*
 * A flow that emits the START value once to each collector and then completes.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public final class StartingFlow implements Flow {
    public final Object initialState = InitialState.START;

    @Override
    public final Object collect(final FlowCollector flowCollector, Continuation continuation) {
        Object result = flowCollector.emit(this.initialState, continuation);
        // If emit suspends, the marker is passed up so the caller resumes later; otherwise
        // collection ends with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
