/*
 * Registers six component definitions in a registry's container, each keyed by the Kotlin class of
 * the type it produces. Five of the factories capture the registry so they can resolve their own
 * dependencies when they are invoked. EmptyComponent uses the shared stateless factory instance.
 */
package unnamed;

public final class ServiceModule implements Visitable
{
    public static final ServiceModule INSTANCE = new ServiceModule();

    @Override
    public final void accept(ComponentRegistry registry) {
        registry.container.register(ReflectionHolder.factory.getOrCreateKotlinClass(DebuggerStatusManager.class), new ComponentDefinition<>(new ChatComponentFactory(registry), 0));
        registry.container.register(ReflectionHolder.factory.getOrCreateKotlinClass(PresenceComponent.class), new ComponentDefinition<>(new PresenceComponentFactory(registry), 0));
        registry.container.register(ReflectionHolder.factory.getOrCreateKotlinClass(NotificationComponent.class), new ComponentDefinition<>(new NotificationComponentFactory(registry), 0));
        // DebuggerLogHolder is produced by SettingsComponentFactory.
        registry.container.register(ReflectionHolder.factory.getOrCreateKotlinClass(DebuggerLogHolder.class), new ComponentDefinition<>(new SettingsComponentFactory(registry), 0));
        registry.container.register(ReflectionHolder.factory.getOrCreateKotlinClass(SyncComponent.class), new ComponentDefinition<>(new SyncComponentFactory(registry), 0));
        // Unlike the others, this definition is built without the second argument of 0.
        registry.container.register(ReflectionHolder.factory.getOrCreateKotlinClass(EmptyComponent.class), new ComponentDefinition<>(EmptyComponentFactory.INSTANCE));
    }
}
