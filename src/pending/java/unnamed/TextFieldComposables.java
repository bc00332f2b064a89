/*
 * Holds two shared ComposableLambdaImpl wrappers, one around each text field lambda singleton,
 * each with its own numeric key.
 */
package unnamed;

public final class TextFieldComposables {
    public static final ComposableLambdaImpl TextFieldLambdaOne = new ComposableLambdaImpl(997835932, ComposableTextFieldA.INSTANCE, false);
    public static final ComposableLambdaImpl TextFieldLambdaTwo = new ComposableLambdaImpl(2105616367, ComposableTextFieldB.INSTANCE, false);
}
