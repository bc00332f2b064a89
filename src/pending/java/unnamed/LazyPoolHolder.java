/*
 * Holds one StaticLocal whose default comes from PoolFactory, yielding Shapes(0).
 */
package unnamed;

public final class LazyPoolHolder {
    public static final StaticLocal factory = new StaticLocal<>(PoolFactory.instance);
}
