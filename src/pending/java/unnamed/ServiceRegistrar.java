/*
 * Lambda that fills a component registry with four factory providers, each keyed by its Kotlin
 * class. The user repository provider is built from the given repository instance. The config
 * store, context holder and Context providers are each built from the stored context.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ServiceRegistrar extends LambdaBase implements Function1 {
    public ServiceRegistrar(Context context, UserRepository userLocalDataSourceImpl) {
        super(1);
        this.module = userLocalDataSourceImpl;
        this.appContext = context;
    }

    @Override
    public final Object invoke(Object obj) {
        ComponentRegistry start = (ComponentRegistry) obj;
        Intrinsics.checkNotNullParameter(start, "$this$start");

        // Each register call pairs a Kotlin class with a provider wrapping a factory, passing 0 as
        // the provider's second argument.
        start.factories.register(
            Reflection.factory.getOrCreateKotlinClass(UserRepository.class),
            new ComponentProvider<UserRepository>(new UserFactory(module), 0)
        );

        start.factories.register(
            Reflection.factory.getOrCreateKotlinClass(ConfigStore.class),
            new ComponentProvider<ConfigStore>(new ConfigStoreFactory(appContext), 0)
        );
        start.factories.register(
            Reflection.factory.getOrCreateKotlinClass(ContextHolder.class),
            new ComponentProvider<ContextHolder>(new ContextHolderFactory(appContext), 0)
        );
        // Context itself is registered, so it can be requested directly, backed by the same stored
        // context as the two entries above.
        start.factories.register(
            Reflection.factory.getOrCreateKotlinClass(Context.class),
            new ComponentProvider<Context>(new ApplicationContextFunction(appContext), 0)
        );
        return Unit.INSTANCE;
    }

    /**
     * Both fields are set in the constructor before invoke can run, and are captured by the
     * factories created there.
     */
    public final UserRepository module;
    public final Context appContext;
}
