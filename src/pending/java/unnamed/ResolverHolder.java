/*
 * Creates rows by delegating to a resolver that must be assigned first; an unset resolver throws
 * an uninitialized-property exception.
 */
package unnamed;

public final class ResolverHolder implements ControllerFactory {
    public Resolver resolver;

    @Override
    public final PlainRow create(ControllerArgs args) {
        Resolver resolver = this.resolver;
        if (resolver != null) {
            return resolver.resolve(args);
        }
        Intrinsics.throwUninitializedPropertyAccessException("resolver");
        throw null;
    }
}
