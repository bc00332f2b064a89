/*
 * A one-argument function that ignores its input apart from a null check and always returns the
 * value given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConstantProvider extends LambdaBase implements Function1 {
  public final ProvidedValue value;

  public ConstantProvider(ProvidedValue value) {
    super(1);
    this.value = value;
  }

  @Override
  public final Object invoke(Object o) {
    Intrinsics.checkNotNullParameter((ProviderInput) o, "it");

    return value;
  }
}
