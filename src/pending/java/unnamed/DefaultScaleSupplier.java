/*
 * Zero-argument function whose single shared instance returns the float 1.0 as an object;
 * DefaultScaleHolder uses it as its lazy supplier.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultScaleSupplier extends LambdaBase implements Function0 {
public static final DefaultScaleSupplier INSTANCE = new DefaultScaleSupplier(0);

   @Override
   public final Object invoke() {
      return 1.0F;
   }

    public DefaultScaleSupplier(int arity) {
        super(arity);
    }
}
