/*
 * Holds the suspended state of UserActionProcessor.processGetConversations. label is the resume
 * point and result is the value delivered on resume; no locals need saving.
 */
package unnamed;

@ContinuationMetadata(c = "zendesk.conversationkit.android.internal.user.UserActionProcessor", f = "UserActionProcessor.kt", l = 769, m = "processGetConversations")
public final class ProcessGetConversationsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserActionProcessor this$0;

    public ProcessGetConversationsContinuation(final UserActionProcessor this$0, final Continuation<? super ProcessGetConversationsContinuation> continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resumed call. The method is re-entered with 0 as its second
        // argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return UserActionProcessor.processGetConversations(this.this$0, 0, this);
    }
}
