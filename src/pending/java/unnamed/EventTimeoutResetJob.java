/*
 * Coroutine body that runs when a displayed debugger event times out. It takes the list that
 * fq1.r0 builds from the view model's current events and sets flag f to false on every event in
 * it. It then stores that list back into the same state holder X.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seldevel.debugger.DebuggerViewModel$onDisplayedEventTimeout$1", f = "DebuggerViewModel.kt", l = {}, m = "invokeSuspend")
public final class EventTimeoutResetJob extends SuspendLambda implements Function2 {
    public final DebuggerViewModel viewModel;

    public EventTimeoutResetJob(DebuggerViewModel debuggerViewModel, Continuation<? super EventTimeoutResetJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = debuggerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each run gets its own instance tied to the given continuation; the scope value is not
        // kept.
        return (Continuation<Unit>) (Continuation) new EventTimeoutResetJob(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds that instance and starts it immediately, resuming with Unit.
        return ((EventTimeoutResetJob) create((b72) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        z3a events = viewModel.X;
        ArrayList list = fq1.r0((Collection) (List) events.getValue());
        // Clearing flags on the element objects themselves, so each event seen through the list
        // has f set to false.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ((mi2) iterator.next()).f = false;
        }
        // Setting the value once, after the loop, publishes all the cleared flags in a single
        // update.
        events.setValue(list);
        return Unit.INSTANCE;
    }
}
