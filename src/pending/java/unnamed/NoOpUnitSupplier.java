/*
 * Shared zero-argument function whose only effect is returning Unit, reused through its single
 * INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitSupplier extends LambdaBase implements Function0 {
  public static final NoOpUnitSupplier INSTANCE = new NoOpUnitSupplier(0);

  public NoOpUnitSupplier(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
