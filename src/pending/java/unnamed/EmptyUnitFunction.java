/*
 * Singleton zero-argument function whose invoke does nothing and returns Unit.INSTANCE, usable as
 * a no-op callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitFunction extends LambdaBase implements Function0 {
  public static final EmptyUnitFunction INSTANCE = new EmptyUnitFunction(0);

  public EmptyUnitFunction(int arity) {
    super(arity);
  }

  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
