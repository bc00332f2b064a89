/*
 * Shared zero-argument function that does nothing and returns Unit. INSTANCE lets callers reuse
 * one object instead of allocating per use.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitLambda extends LambdaBase implements Function0 {
  public static final NoOpUnitLambda INSTANCE = new NoOpUnitLambda(0);

  public NoOpUnitLambda(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
