/*
 * Singleton one-argument function that runs the parameter check on its StreamError argument and
 * then returns false whatever the error holds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AlwaysFalsePredicate extends LambdaBase implements Function1 {
   public static final AlwaysFalsePredicate INSTANCE = new AlwaysFalsePredicate(1);

   public AlwaysFalsePredicate(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      NullChecks.checkParameter((StreamError) value, "it");
      return Boolean.FALSE;
   }
}
