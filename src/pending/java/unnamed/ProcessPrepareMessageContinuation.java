/*
 * Continuation state for UserActionProcessor.processPrepareMessage. It holds the processor, slots
 * for values that survive suspension, the last result and the state label. Resuming it stores the
 * result and re-enters processPrepareMessage with this object as the continuation.
 */
package unnamed;

import zendesk.conversationkit.android.model.Conversation;

@DebugMetadata(c = "zendesk.conversationkit.android.internal.user.UserActionProcessor", f = "UserActionProcessor.kt", l = {514, 518, 523, 524}, m = "processPrepareMessage")
public final class ProcessPrepareMessageContinuation extends ContinuationImpl {
    public final UserActionProcessor processor;

    // Slots for values that processPrepareMessage keeps across suspension; that method decides
    // what each one holds.
    public Object conversationId;
    public Object messageBody;
    public Object messageContent;

    public Conversation conversation;
    public boolean flag;
    public Object result;
    public int label;

    public ProcessPrepareMessageContinuation(UserActionProcessor processor, Continuation<? super ProcessPrepareMessageContinuation> $completion) {
        super((Continuation) $completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this state as a resumption, so processPrepareMessage reuses
        // it instead of creating a new continuation, while the lower bits still hold the resume
        // point.
        this.label |= Integer.MIN_VALUE;
        return UserActionProcessor.processPrepareMessage(this.processor, null, this);
    }
}
