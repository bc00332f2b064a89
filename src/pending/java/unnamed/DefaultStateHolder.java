/*
 * Holds a single static ProvidedLocal, created by staticLocalOf, with NullDefaultStateSupplier as
 * its default.
 */
package unnamed;

public final class DefaultStateHolder {
    public static final ProvidedLocal<HolderValue> defaultState = LocalBroadcastHelper.staticLocalOf(NullDefaultStateSupplier.INSTANCE);
}
