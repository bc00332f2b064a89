/*
 * Factory callback that creates a NotificationComponent from a Context and NotificationSettings
 * resolved in the captured registry's container. Both must be resolvable there when invoke runs.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class NotificationComponentFactory extends LambdaBase implements Function1 {
    public final ComponentRegistry registry;

    public NotificationComponentFactory(ComponentRegistry registry) {
        super(1);
        this.registry = registry;
    }

    @Override
    public final Object invoke(Object params) {
        // The parameters are null-checked but unused; each lookup gets its own empty
        // InjectionParameters.
        Checks.parameterNotNull((InjectionParameters)params, "it");
        return new NotificationComponent((Context)this.registry.container.get(ReflectionHolder.factory.getOrCreateKotlinClass(Context.class), new InjectionParameters(0)), (NotificationSettings)this.registry.container
                .get(ReflectionHolder.factory.getOrCreateKotlinClass(NotificationSettings.class), new InjectionParameters(0)));
    }
}
