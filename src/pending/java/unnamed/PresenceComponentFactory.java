/*
 * Factory callback that creates a PresenceComponent from a ConfigStore and ChatState resolved in
 * the captured registry's container. It ignores its own non-null parameters, and each lookup gets
 * fresh empty InjectionParameters.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PresenceComponentFactory extends LambdaBase implements Function1 {
    public final ComponentRegistry registry;

    public PresenceComponentFactory(ComponentRegistry registry) {
        super(1);
        this.registry = registry;
    }

    @Override
    public final Object invoke(Object params) {
        Checks.parameterNotNull((InjectionParameters)params, "it");
        return new PresenceComponent((ConfigStore)this.registry.container.get(ReflectionHolder.factory.getOrCreateKotlinClass(ConfigStore.class), new InjectionParameters(0)), (ChatState)this.registry.container
                .get(ReflectionHolder.factory.getOrCreateKotlinClass(ChatState.class), new InjectionParameters(0)));
    }
}
