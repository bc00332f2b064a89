/*
 * Holds a shared HeldValue that is created lazily through NullHeldValueSupplier.
 */
package unnamed;

public final class LazyHolder2 {
    public static final LazyValue<HeldValue> sharedInstance = LazyFactory.lazy(NullHeldValueSupplier.INSTANCE);
}
