/*
 * Holds a lazily created shared scale value whose supplier, DefaultScaleSupplier, yields 1.0.
 */
package unnamed;

public final class DefaultScaleHolder {
    public static final LazyValue2 scale = LazyFactory.create(DefaultScaleSupplier.INSTANCE);
}
