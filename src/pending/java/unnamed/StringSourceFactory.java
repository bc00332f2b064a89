/*
 * Supplies a literal string source built from a stored result, reading its value by casting the
 * result to a success.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StringSourceFactory extends LambdaBase implements Function0 {
  public final Result<String> result;

  public StringSourceFactory(Result<String> result) {
    super(0);
    this.result = result;
  }

  @Override
  public final Object invoke() {
    return new StringSource.Literal((String) ((Result.Success) this.result).value);
  }
}
