/*
 * Resolves dependencies by key: implementations supply findProvider and getSetProvider, and the
 * default methods build keys from classes and unwrap the providers.
 */
package unnamed;

import java.util.Set;

public interface DependencyContainer {
    default <T> T get2(Class<T> cls) {
        return (T) getInstance(DependencyKey.of(cls));
    }

    default <T> T getInstance(DependencyKey<T> key) {
        DependencyProvider<T> provider = findProvider(key);
        // A key with no provider yields null rather than an exception.
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    default <T> Set<T> getAll(DependencyKey<T> key) {
        return (Set<T>) getSetProvider(key).get();
    }

    default <T> DependencyProvider<T> getProvider(Class<T> cls) {
        return findProvider(DependencyKey.of(cls));
    }

    <T> DependencyProvider<T> findProvider(DependencyKey<T> key);

    <T> DependencyProvider<Set<T>> getSetProvider(DependencyKey<T> key);
}
