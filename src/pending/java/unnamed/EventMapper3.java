/*
 * A one-argument function that adds a session factory to an EventMapScope, chosen by the kind of
 * state.result. A Success adds a DefaultSessionFactory, and a Failure adds a
 * FailureSessionFactory. Both factories receive the same state holder, and the function returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventMapper3 extends km5 implements Function1 {
    public final SessionState.StateHolder state;

    public EventMapper3(SessionState.StateHolder stateHolder) {
        super(1);
        this.state = stateHolder;
    }

    public final Object invoke(Object obj) {
        EventMapScope scope = (EventMapScope) obj;
        g65.f(scope, "$this$mapEvents");
        SessionState.StateHolder stateHolder = this.state;
        Outcome<String> outcome = stateHolder.result;
        if (outcome instanceof Outcome.Success) {
            scope.add(new DefaultSessionFactory(stateHolder));
        } else if (outcome instanceof Outcome.Failure) {
            scope.add(new FailureSessionFactory(stateHolder));
        }
        return Unit.INSTANCE;
    }
}
