/*
 * Factory callback that builds a DebuggerStatusManager by resolving its six dependencies from the
 * captured registry's container. Each dependency is looked up by its Kotlin class with fresh empty
 * InjectionParameters. All six must be resolvable from that container when invoke runs.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ChatComponentFactory extends LambdaBase implements Function1 {
    public final ComponentRegistry registry;

    public ChatComponentFactory(ComponentRegistry registry) {
        super(1);
        this.registry = registry;
    }

    @Override
    public final Object invoke(Object params) {
        // The incoming parameters are only null-checked and are never forwarded to the lookups.
        Checks.parameterNotNull((InjectionParameters)params, "it");
        // Dependencies are resolved in constructor order: ChatClient, UserRepository,
        // ChannelRepository, ConfigStore, Context, ChatState.
        return new DebuggerStatusManager((ChatClient)this.registry.container.get(ReflectionHolder.factory.getOrCreateKotlinClass(ChatClient.class), new InjectionParameters(0)), (UserRepository)this.registry.container.get(ReflectionHolder.factory.getOrCreateKotlinClass(UserRepository.class), new InjectionParameters(0)), (ChannelRepository)this.registry.container.get(
                ReflectionHolder.factory.getOrCreateKotlinClass(ChannelRepository.class), new InjectionParameters(0)), (ConfigStore)this.registry.container.get(
                ReflectionHolder.factory.getOrCreateKotlinClass(ConfigStore.class), new InjectionParameters(0)), (Context)this.registry.container
                .get(ReflectionHolder.factory.getOrCreateKotlinClass(Context.class), new InjectionParameters(0)), (ChatState)this.registry.container
                .get(ReflectionHolder.factory.getOrCreateKotlinClass(ChatState.class), new InjectionParameters(0)));
    }
}
