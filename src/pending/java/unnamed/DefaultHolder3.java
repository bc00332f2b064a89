/*
 * Holds one shared HolderState, created when the class loads.
 */
package unnamed;

public final class DefaultHolder3 {
    public static final HolderState DEFAULT_HOLDER = new HolderState();
}
