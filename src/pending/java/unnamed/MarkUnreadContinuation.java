/*
 * Acts as a one-argument suspend lambda that logs the start of a mark-unread request for one
 * message in one channel. invoke builds a fresh copy through create, carrying over the client and
 * all three ids. It then runs invokeSuspend on that copy. invokeSuspend never suspends: it logs
 * one line at level 2 when the logger allows it, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@ph2(c = "io.getstream.chat.android.client.ChatClient$markUnread$1", f = "ChatClient.kt", l = {},
        m = "invokeSuspend")
public final class MarkUnreadContinuation extends iha implements Function1 {
    public final jc1 client;
    public final String channelType;
    public final String channelId;
    public final String messageId;
    public MarkUnreadContinuation(jc1 client, String type, String id, String messageId,
                           b32<? super MarkUnreadContinuation> continuation) {
        super(1, (b32) continuation);
        this.client = client;
        this.channelType = type;
        this.channelId = id;
        this.messageId = messageId;
    }

    @Override
    public final b32<Unit> create(b32<?> completion) {
        // Every call gets its own instance with the same client and ids, so concurrent invocations
        // share no state.
        return (b32<Unit>) (b32) new MarkUnreadContinuation(this.client, this.channelType, this.channelId,
                this.messageId,
                (b32) completion);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((MarkUnreadContinuation) (Object) create((b32) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d72 coroutineSingletons = d72.COROUTINE_SUSPENDED;
        u39.b(obj);
        zlb companion = jc1.D;
        bka logger = this.client.q();
        z75 validator = logger.c;
        String tag = logger.a;
        // The message is built only after the level-2 check passes for the logger's tag.
        if (validator.b(2, tag)) {
            // For example, type "messaging", id "general" and messageId "m1" give "[markUnread]
            // #doOnStart; cid: messaging:general, msgId: m1".
            String message = "[markUnread] #doOnStart; cid: " + this.channelType + ":"
                    + this.channelId + ", msgId: " + this.messageId;
            logger.b.a(2, tag, message, null);
        }
        return Unit.INSTANCE;
    }
}
