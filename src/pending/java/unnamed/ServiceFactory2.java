/*
 * Factory whose get builds a new ServiceImpl on every call, reading one value from each of its two
 * providers in order.
 */
package unnamed;

public final class ServiceFactory2 implements Factory {
    public final Provider2<Dependency> firstProvider;
    public final Provider2<Settings> secondProvider;

    public ServiceFactory2(DependencyProvider firstProvider, Provider2 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        return new ServiceImpl(this.firstProvider.get(), this.secondProvider.get());
    }
}
