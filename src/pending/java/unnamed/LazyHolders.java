/*
 * Holds two shared deferred values: lazyFactory, fed by EmptyFactory, and lazyDefault, built by
 * LazyValues.create from ObjectFactory.
 */
package unnamed;

public final class LazyHolders
{
    public static final LazyValue lazyFactory = new LazyValue<>(EmptyFactory.INSTANCE);
    public static final DeferredValue lazyDefault = LazyValues.create(ObjectFactory.INSTANCE);
}
