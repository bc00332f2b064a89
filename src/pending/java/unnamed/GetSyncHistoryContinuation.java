/*
 * One-shot suspend lambda that captures a client, a list of channel ids and a since date, and
 * passes them to ChatClient2.fetchSyncHistory when run. invoke builds a new instance bound to the
 * given continuation through create, then calls invokeSuspend on it, so each call runs on its own
 * copy. The result of fetchSyncHistory is returned as the lambda's result.
 */
package unnamed;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The empty line-number list in this debug metadata matches invokeSuspend having no suspension
 * points of its own.
 */
@DebugMetadata(c = "io.getstream.chat.android.client.ChatClient$getSyncHistory$1", f = "ChatClient.kt", l = {}, m = "invokeSuspend")
public final class GetSyncHistoryContinuation extends SuspendLambda implements Function1 {
    public final ChatClient2 client;


    public final List<String> channelIds;

    public final Date since;

    public GetSyncHistoryContinuation(ChatClient2 client, List<String> channelIds, Date since, Continuation<? super GetSyncHistoryContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.client = client;
        this.channelIds = channelIds;
        this.since = since;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // The captured fields are copied into the new instance; only the continuation differs
        // between copies.
        return (Continuation<Unit>) (Continuation) new GetSyncHistoryContinuation(this.client, this.channelIds, this.since, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object) {
        return ((GetSyncHistoryContinuation) (Object) create((Continuation<?>) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value is checked first and is not otherwise used.
        ResultKt2.throwOnFailure(obj);
        List<String> channelIds = this.channelIds;
        Date since = this.since;
        return ChatClient2.fetchSyncHistory(this.client, channelIds, since);
    }
}
