/*
 * Singleton two-argument reducer for SocketMachine. Given the current State and a Changed event,
 * it ignores the old state and returns a new State built from the event's value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EventReducer extends LambdaBase implements Function2 {
  public static final EventReducer INSTANCE = new EventReducer(2);

  public EventReducer(int i) {
    super(i);
  }

  public final Object invoke(Object obj, Object obj2) {
    SocketMachine.States.State state = (SocketMachine.States.State) obj;
    SocketMachine.Events.Changed changed = (SocketMachine.Events.Changed) obj2;
    Intrinsics.f(state, "$this$onEvent");
    Intrinsics.f(changed, "it");
    return new SocketMachine.States.State(changed.value);
  }
}
