/*
 * Holds one static LazyValue built from HolderFactory.INSTANCE.
 */
package unnamed;

public final class LazyHolder3 {
    public static final LazyValue lazyInstance = new LazyValue(HolderFactory.INSTANCE);
}
