/*
 * Shared two-argument handler for a lifecycle-resumed event that arrives while the machine is
 * stopped by lifecycle. It always yields a new Starting state tagged with the lifecycle-resume
 * trigger and ignores the event's contents.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResumeEventHandler extends Lambda implements Function2 {
    public static final ResumeEventHandler INSTANCE = new ResumeEventHandler(2);

    @Override
    public final Object invoke(Object rawState, Object rawEvent) {
        // A state or event of any other type fails here with ClassCastException, before the null
        // checks run.
        StateMachine.State.Stopped.ByLifecycle state = (StateMachine.State.Stopped.ByLifecycle) rawState;
        StateMachine.Event.LifecycleResumed event = (StateMachine.Event.LifecycleResumed) rawEvent;
        Intrinsics.checkNotNullParameter(state, "$this$onEvent");
        Intrinsics.checkNotNullParameter(event, "it");
        return new StateMachine.State.Starting(StateMachine.Trigger.LIFECYCLE_RESUME);
    }

    public ResumeEventHandler(int arity) {
        super(arity);
    }
}
