/*
 * Factory callback that builds a DebuggerLogHolder from the NotificationSettings resolved in the
 * captured registry's container. It ignores its own non-null parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SettingsComponentFactory extends LambdaBase implements Function1 {
    public final ComponentRegistry registry;

    public SettingsComponentFactory(ComponentRegistry registry) {
        super(1);
        this.registry = registry;
    }

    @Override
    public final Object invoke(Object params) {
        Checks.parameterNotNull((InjectionParameters)params, "it");
        return new DebuggerLogHolder((NotificationSettings)this.registry.container
                .get(ReflectionHolder.factory.getOrCreateKotlinClass(NotificationSettings.class), new InjectionParameters(0)));
    }
}
