/*
 * Kotlin two-argument function for a flow state machine that takes a state scope and a trigger
 * event and returns a transition target.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// Event handler that always resolves to the same fixed target.
public final class EventHandler2 extends km5 implements Function2 {
   /**
    * Shared stateless instance, where arity 2 matches the two arguments invoke takes.
    */
   public static final EventHandler2 INSTANCE = new EventHandler2(2);

   public EventHandler2(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object event) {
      FlowStateMachine.Graph.StateScope scope = (FlowStateMachine.Graph.StateScope)receiver;
      FlowStateMachine.Event.Trigger trigger = (FlowStateMachine.Event.Trigger)event;
      g65.f(scope, "$this$onEvent");
      g65.f(trigger, "it");
      return FlowStateMachine.Graph.Target.Fixed.INSTANCE;
   }
}
