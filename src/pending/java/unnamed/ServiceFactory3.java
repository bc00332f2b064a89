/*
 * Factory that builds a new ContextService on each get, using a context from the given provider
 * and values from two fixed singleton providers.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory3 implements Factory3 {
    public final Provider2<Context> contextProvider;

    public final Provider2<ServiceDependency> configProvider;

    public final Provider2<ServiceDependency> storageProvider;

    public ServiceFactory3(ApplicationContextProvider contextProvider) {
        PubFactory configProvider = PubFactory.InstanceHolder.INSTANCE;
        DbbProvider storageProvider = DbbProvider.InstanceHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        // Each call asks all three providers again. The arguments are passed in the order context,
        // config and storage.
        return new ContextService(contextProvider.get(), configProvider.get(), storageProvider.get());
    }
}
