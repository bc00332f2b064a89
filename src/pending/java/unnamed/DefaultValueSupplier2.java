/*
 * Stateless zero-argument function that returns DefaultValues.DEFAULT. Because it holds no data,
 * the shared INSTANCE serves all callers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier2 extends LambdaBase implements Function0 {
   public static final DefaultValueSupplier2 INSTANCE = new DefaultValueSupplier2(0);

   public DefaultValueSupplier2(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return DefaultValues.DEFAULT;
   }
}
