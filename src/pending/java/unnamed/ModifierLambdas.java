/*
 * Wraps a modifier in one of two content lambdas and returns it as a ComposableContent3 under a
 * fixed integer key with the flag true. The two methods differ only in lambda type and key.
 */
package unnamed;

public final class ModifierLambdas {
  public static final ComposableContent3 toMeasuredLambda(androidx.compose.ui.e modifier) {
    g65.f(modifier, "modifier");
    MeasuredContentLambda composableLambdaInstance = new MeasuredContentLambda(modifier);
    return new ComposableContent3(-55743822, composableLambdaInstance, true);
  }

  public static final ComposableContent3 toLayoutLambda(androidx.compose.ui.e modifier) {
    g65.f(modifier, "modifier");
    ModifierContentLambda contentLambda = new ModifierContentLambda(modifier);
    return new ComposableContent3(-1586257396, contentLambda, true);
  }
}
