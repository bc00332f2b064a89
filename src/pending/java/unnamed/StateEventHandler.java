/*
 * Two-argument callback bound to one state machine. It fetches that machine's logger anew on every
 * call and returns the incoming state object itself, not a new state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Fallback for events the current state does not handle: logs a warning and keeps the state.
public final class StateEventHandler extends Lambda implements Function2 {
    public final StateMachine machine;

    public StateEventHandler(StateMachine machine) {
        super(2);
        this.machine = machine;
    }

    @Override
    public final Object invoke(Object rawState, Object rawEvent) {
        StateMachine.State state = (StateMachine.State) rawState;
        StateMachine.Event event = (StateMachine.Event) rawEvent;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(event, "event");
        TaggedLogger logger = machine.getLogger();
        LogFilter filter = logger.filter;
        String tag = logger.tag;
        // The level-5 check against the logger's filter and tag comes first, so the message string
        // is built only when it will actually be written.
        if (filter.isLoggable(5, tag)) {
            String message = "Cannot handle event " + event + " while being in inappropriate state " + state;
            logger.output.log(5, tag, message, null);
        }
        return state;
    }
}
