/*
 * Continuation for AppActionProcessor.processAddConversationTags. When resumed, invokeSuspend
 * stores the incoming value in result and sets the sign bit of label. It then calls
 * processAddConversationTags again with itself, so the call carries on from where it suspended.
 */
package unnamed;

@DebugMetadata(c = "zendesk.conversationkit.android.internal.app.AppActionProcessor", f = "AppActionProcessor.kt", l = {329}, m = "processAddConversationTags")
public final class AddConversationTagsContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppActionProcessor this$0;

    public AddConversationTagsContinuation2(AppActionProcessor appActionProcessor, Continuation<? super AddConversationTagsContinuation2> continuation) {
        super((Continuation) continuation);
        this.this$0 = appActionProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processAddConversationTags(null, this);
    }
}
