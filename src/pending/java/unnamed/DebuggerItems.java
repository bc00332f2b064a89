/*
 * Holds three fixed composable items for a debugger list, each pairing a numeric key with a
 * singleton lambda and the flag false.
 */
package unnamed;

public final class DebuggerItems {
    public static final ComposableContent3 spacerItem = new ComposableContent3(587615012, SpacerItem.INSTANCE, false);

    public static final ComposableContent3 statusTitleItem = new ComposableContent3(1663799167, StatusTitleItem.INSTANCE, false);

    public static final ComposableContent3 infoTitleItem = new ComposableContent3(-357487042, InfoTitleItem.INSTANCE, false);
}
