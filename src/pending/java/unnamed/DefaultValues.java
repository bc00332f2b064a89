/*
 * Holds two process-wide defaults, the main dispatcher and a color scheme, both captured once when
 * the class initializes.
 */
package unnamed;

public final class DefaultValues {
    public static final ColorScheme colorScheme;
    public static final MainDispatcher dispatcher;

    static {
        Defaults2 defaults = Defaults2.INSTANCE;
        dispatcher = MainDispatcherLoader.dispatcher;
        colorScheme = defaults.getColorScheme();
    }
}
