/*
 * Exposes four static composable content wrappers. Each pairs a fixed integer key with one of the
 * empty skip-only lambda singletons and the flag false.
 */
package unnamed;

public final class ComposableSingletons2 {
    public static final ComposableContent3 lambda1 = new ComposableContent3(1519764251, ComposableLambda1.INSTANCE, false);
    public static final ComposableContent3 lambda2 = new ComposableContent3(836907051, ComposableLambda2.INSTANCE, false);
    public static final ComposableContent3 lambda3 = new ComposableContent3(-297736342, ComposableLambda3.INSTANCE, false);
    public static final ComposableContent3 lambda4 = new ComposableContent3(1545895435, ComposableLambda4.INSTANCE, false);
}
