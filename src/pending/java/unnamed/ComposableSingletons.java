/*
 * Two shared content wrappers, each binding a fixed integer key to one of the empty body lambdas.
 */
package unnamed;

public final class ComposableSingletons {
    public static final ComposableContent3 primaryLambda = new ComposableContent3(-1018337817, BodyLambdaOne.INSTANCE, false);
    public static final ComposableContent3 secondaryLambda = new ComposableContent3(-1323844027, BodyLambdaTwo.INSTANCE, false);
}
