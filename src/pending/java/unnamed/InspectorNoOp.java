/*
 * One shared Function1 that null-checks its argument and returns Unit; an argument that is not
 * InspectorDetails throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InspectorNoOp extends Lambda implements Function1 {
   public static final InspectorNoOp INSTANCE = new InspectorNoOp(1);

   public InspectorNoOp(int arity) {
      super(arity);
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object o) {
      NullChecks.checkParameter((InspectorDetails) o, "$this$null");
      return Unit.INSTANCE;
   }
}
