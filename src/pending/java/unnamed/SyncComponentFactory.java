/*
 * Factory callback that builds a SyncComponent from three dependencies resolved in the captured
 * registry's container. All three must be resolvable there when invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SyncComponentFactory extends LambdaBase implements Function1 {
    public final ComponentRegistry registry;

    public SyncComponentFactory(ComponentRegistry registry) {
        super(1);
        this.registry = registry;
    }

    @Override
    public final Object invoke(Object params) {
        Checks.parameterNotNull((InjectionParameters)params, "it");
        // Dependencies are resolved in constructor order: SyncSource, SyncRepository,
        // SyncScheduler. Each lookup uses fresh empty parameters.
        return new SyncComponent((SyncSource)this.registry.container.get(ReflectionHolder.factory.getOrCreateKotlinClass(SyncSource.class), new InjectionParameters(0)), (SyncRepository)this.registry.container
                .get(ReflectionHolder.factory.getOrCreateKotlinClass(SyncRepository.class), new InjectionParameters(0)), (SyncScheduler)this.registry.container
                .get(ReflectionHolder.factory.getOrCreateKotlinClass(SyncScheduler.class), new InjectionParameters(0)));
    }
}
