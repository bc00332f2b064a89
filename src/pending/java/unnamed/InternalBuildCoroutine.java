/*
 * Suspend lambda run during the chat client build. It resolves the Kotlin class of five chat DTO
 * types through the registry factory and calls getMembers on each. The member lists are discarded.
 * create makes a fresh copy bound to the same builder, and invoke creates that copy and runs its
 * invokeSuspend at once with Unit. The block never suspends and returns Unit after the last class.
 */
package unnamed;

import io.getstream.chat.android.client.api2.model.dto.AttachmentDto;
import io.getstream.chat.android.client.api2.model.dto.DownstreamChannelDto;
import io.getstream.chat.android.client.api2.model.dto.DownstreamMessageDto;
import io.getstream.chat.android.client.api2.model.dto.DownstreamReactionDto;
import io.getstream.chat.android.client.api2.model.dto.DownstreamUserDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Loads the reflection metadata of the chat DTO classes ahead of use.
 */
@CoroutineDebugInfo(c = "io.getstream.chat.android.client.ChatClient$Builder$internalBuild$2", f = "ChatClient.kt", l = {}, m = "invokeSuspend")
public final class InternalBuildCoroutine extends iha implements Function2 {
    // Stored so that every copy made by create carries the same builder. The body never reads it.
    public final ChatClientCore.ClientBuilder builder;

    public InternalBuildCoroutine(ChatClientCore.ClientBuilder builder, b32<? super InternalBuildCoroutine> continuation) {
        super(2, (b32) continuation);
        this.builder = builder;
    }

    @Override
    public final b32<Unit> create(Object value, b32<?> continuation) {
        return (b32<Unit>) (b32) new InternalBuildCoroutine(builder, (b32) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InternalBuildCoroutine) (Object) create(scope, (b32) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d72 suspended = d72.COROUTINE_SUSPENDED;
        u39.b(result);
        // The five classes are handled one after another in a fixed order: user, channel, message,
        // reaction, attachment. An exception from any of them stops the rest.
        KClassFactory factory = KClassRegistry.factory;
        factory.getOrCreateKotlinClass(DownstreamUserDto.class).getMembers();
        factory.getOrCreateKotlinClass(DownstreamChannelDto.class).getMembers();
        factory.getOrCreateKotlinClass(DownstreamMessageDto.class).getMembers();
        factory.getOrCreateKotlinClass(DownstreamReactionDto.class).getMembers();
        factory.getOrCreateKotlinClass(AttachmentDto.class).getMembers();
        return Unit.INSTANCE;
    }
}
