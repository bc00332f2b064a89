/*
 * Suspend lambda for the message list header view model's channel flow. It takes a ChannelData
 * value and two counts and ignores all three. Each run returns whatever source.j() yields.
 */
package unnamed;

import io.getstream.chat.android.models.ChannelData;

import kotlin.Unit;

@DebugMetadata(c = "io.getstream.chat.android.ui.viewmodel.messages.MessageListHeaderViewModel$channel$1$1", f = "MessageListHeaderViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChannelHeaderUpdateJob extends SuspendLambda implements xh4 {
    public final pa1 source;

    public ChannelHeaderUpdateJob(pa1 source, Continuation<? super ChannelHeaderUpdateJob> continuation) {
        // The 4 is the arity: three inputs plus the continuation.
        super(4, (Continuation) continuation);
        this.source = source;
    }

    @Override
    public final Object invoke(Object channel, Object firstCount, Object secondCount, Object completion) {
        ChannelData channelData = (ChannelData) channel;
        ((Number) firstCount).intValue();
        ((Number) secondCount).intValue();
        Continuation continuation = (Continuation) completion;
        return new ChannelHeaderUpdateJob(this.source, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume result is rethrown before source.j() is reached.
        ResultKt.throwOnFailure($result);
        return this.source.j();
    }
}
