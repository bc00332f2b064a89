/*
 * Holds one shared s93 built by qx1.c from an initializer that returns null.
 */
package unnamed;

public final class LazyHolder {

    public static final s93 EMPTY_LAZY = qx1.c(NullInitializer.INSTANCE);

}
