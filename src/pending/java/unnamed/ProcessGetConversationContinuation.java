/*
 * Holds the suspended state of one call into the processor's conversation lookup. When resumed, it
 * stores the incoming result, marks its state label, and calls jdb.k again with itself as the
 * continuation.
 */
package unnamed;

@ph2(c = "zendesk.conversationkit.android.internal.user.UserActionProcessor",
        f = "UserActionProcessor.kt", l = {323, 330}, m = "processGetConversation")
public final class ProcessGetConversationContinuation extends e32 {
    public jdb delegate;
    public l7.k pendingKey;
    public Object result;
    public final jdb processor;
    public int stateLabel;

    public ProcessGetConversationContinuation(jdb processor,
            b32<? super ProcessGetConversationContinuation> continuation) {
        super((b32) continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing sets only the top bit and keeps the lower bits, so 1 becomes 0x80000001.
        stateLabel |= 1 << 31;
        return jdb.k(this.processor, null, this);
    }
}
