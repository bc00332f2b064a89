/*
 * Suspension state object for UserActionProcessor.processConversationRemoved. It keeps the
 * processor, a conversationId slot, the label and the latest result. On resumption it re-enters
 * that method, passing itself as the continuation.
 */
package unnamed;

@DebugMetadata(c = "zendesk.conversationkit.android.internal.user.UserActionProcessor", f = "UserActionProcessor.kt", l = 752, m = "processConversationRemoved")
public final class ProcessConversationRemovedContinuation extends ContinuationImpl {
    public final UserActionProcessor processor;
    public String conversationId;
    public int label;
    public Object result;

    public ProcessConversationRemovedContinuation(UserActionProcessor processor,
                                                  Continuation<? super ProcessConversationRemovedContinuation> continuation) {
        super((Continuation) continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        // null goes in the second argument's place; the method works from this continuation's
        // stored state instead.
        return UserActionProcessor.processConversationRemoved(this.processor, null, this);
    }
}
