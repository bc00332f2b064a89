/*
 * Suspend lambda that answers whether a recomposer state is ShutDown. invoke builds a fresh
 * instance through create, which stores the state in result, and then runs invokeSuspend, which
 * returns the boolean without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "androidx.compose.runtime.Recomposer$join$2",
   f = "Recomposer.kt",
   l = {},
   m = "invokeSuspend"
)
public final class JoinShutdownCheck extends SuspendLambda implements Function2 {
   public Object result;

   public JoinShutdownCheck(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      JoinShutdownCheck check = new JoinShutdownCheck(2, continuation);
      check.result = value;
      return (Continuation) check;
   }

   @Override
   public final Object invoke(Object state, Object continuation) {
      // A new instance for each call keeps each call's stored state separate.
      return ((JoinShutdownCheck) this.create((CompositionRecomposer.State) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed outcome is rethrown here, before the stored state is checked.
      ResultKt2.throwOnFailure(outcome);
      boolean isShutDown;
      if ((CompositionRecomposer.State) this.result == CompositionRecomposer.State.ShutDown) {
         isShutDown = true;
      } else {
         isShutDown = false;
      }

      return isShutDown;
   }
}
