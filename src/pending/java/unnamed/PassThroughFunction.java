/*
 * Singleton identity function: it casts the argument to the connectionbanner type a, runs the
 * parameter check on it, and returns that same object unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PassThroughFunction extends LambdaBase implements Function1 {
   public static final PassThroughFunction INSTANCE = new PassThroughFunction(1);

   public PassThroughFunction(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      zendesk.ui.android.common.connectionbanner.a state = (zendesk.ui.android.common.connectionbanner.a) value;
      NullChecks.checkParameter(state, "it");
      return state;
   }
}
