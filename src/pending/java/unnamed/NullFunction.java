/*
 * Kotlin one-argument function that ignores its input and always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullFunction extends km5 implements Function1 {
  public static final NullFunction INSTANCE = new NullFunction(1);

  @Override
  public final Object invoke(Object input) {
    return null;
  }

  public NullFunction(int arity) {
    super(arity);
  }
}
