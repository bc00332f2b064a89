/*
 * Exposes a SharedHelper through LazyFactory.lazy, built by SharedHelperFactory.instance.
 */
package unnamed;

public final class SharedHelperHolder {

    public static final LazyValue2 lazySharedHelper = LazyFactory.lazy(SharedHelperFactory.instance);
}
